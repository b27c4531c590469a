// Stands in for the native SimpleVisualizerJni, a visualizer view drawn by native code: this one
// is plain Java and draws the spectrum as bars.
package br.com.carlosrafaelgn.fplay.visualizer;

import android.content.Context;

import unnamed.GenericVisualizer;

public class SimpleVisualizerJni extends GenericVisualizer {
    public SimpleVisualizerJni(Context context) {
        super(context, true, 1);
    }
}
