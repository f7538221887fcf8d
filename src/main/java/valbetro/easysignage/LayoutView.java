/*
 * Rebuilds the on-screen layout from a list of layers. refresh first calls clean, which tears down
 * the existing LayerViews and resets shared player state, and then adds one LayerView per layer to
 * the container.
 */
package valbetro.easysignage;

import android.content.Context;
import android.widget.RelativeLayout;

import java.util.List;

import roomdb.Layer;
import roomdb.Repository;

public class LayoutView {

    private RelativeLayout mainLayout;
    private Context context;

    public LayoutView(RelativeLayout mainLayout, Context context){
        this.mainLayout = mainLayout;
        this.context = context;
    }

    public int getChildCount(){
        return mainLayout.getChildCount();
    }

    public void clean(){

        // The shared video path is cleared before any layer is torn down.
        shared.main.videoPath = "";

        // Each LayerView is cleaned while it is still attached, before removeAllViews detaches it.
        for(int i=0; i<mainLayout.getChildCount(); i++){

            if(mainLayout.getChildAt(i) instanceof LayerView){
                ((LayerView)mainLayout.getChildAt(i)).clean();
            }
        }

        mainLayout.removeAllViews();
        mainLayout.invalidate();

        shared.main.startDeletingFiles();

        if(shared.main.surfaceView!=null){
            shared.main.surfaceView = null;
        }
}

    public void refresh(final Repository mRepository, List<Layer> layerList) {

        clean();

        for(int i=0; i<layerList.size(); i++){

            // The index becomes the layer's position, so three layers get 0, 1 and 2.
            LayerView layerView = new LayerView(mainLayout, mRepository, layerList.get(i), context, i);

            // The first layer becomes the current one; with an empty list, currentLayer is not
            // reassigned.
            if(i==0){
                shared.main.currentLayer = layerView;
            }
            mainLayout.addView(layerView);
        }
    }
}
