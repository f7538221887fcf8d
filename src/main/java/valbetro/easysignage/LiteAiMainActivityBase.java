/*
 * Extends the common main activity with a LiteAi camera module that is created with the activity
 * itself. Settings the base class applies are passed on to the module, camera queries and
 * permission results are routed to it, and the module is stopped on destroy. When the module field
 * is null, the camera methods fall back to unsupported, null, inactive, or the base class detail.
 */
package valbetro.easysignage;

import liteai.LiteAiModule;

public abstract class LiteAiMainActivityBase extends CommonMainActivity {

    protected LiteAiModule liteAiModule =
            new LiteAiModule(this);

    @Override
    public void applyPlayerSettings(){
        super.applyPlayerSettings();
        if(liteAiModule != null){
            liteAiModule.applySettings(loadedSettings);
            // This check runs after the module has the new settings, so an unregistered player
            // tells the module it is unpaired with those settings already in place.
            if(player != null && !player.registered){
                liteAiModule.onUnpaired();
            }
        }
    }

    protected final void onExternalCameraRequest(){
        if(liteAiModule != null){
            liteAiModule.yieldCamera();
        }
    }

    public boolean isWebViewReady(){
        return webView != null;
    }

    @Override
    public boolean isLiteAiCameraSupported(){
        return liteAiModule != null;
    }

    @Override
    public String requestLiteAiCamera(){
        return liteAiModule != null
                ? liteAiModule.grantCameraFromSettings()
                : null;
    }

    @Override
    public boolean isLiteAiCameraActive(){
        return liteAiModule != null && liteAiModule.isCameraActive();
    }

    @Override
    public String getLiteAiCameraDetail(){
        return liteAiModule == null
                ? super.getLiteAiCameraDetail()
                : liteAiModule.cameraStatusDetail();
    }

    @Override
    protected void onDestroy(){
        // The module is stopped before super.onDestroy, so it shuts down while the base activity's
        // own teardown has not yet run.
        if(liteAiModule != null){
            liteAiModule.stop();
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            String[] permissions,
            int[] grantResults
    ){
        super.onRequestPermissionsResult(
                requestCode,
                permissions,
                grantResults
        );
        // Only request code 201 is routed to the module; the settings dialog is then reopened so it
        // reflects the new permission state.
        if(requestCode == 201 && liteAiModule != null){
            liteAiModule.onPermissionResult(grantResults);
            if(dialog != null){
                dialog.showSettingsDialog(this);
            }
        }
    }
}
