/*
 * Runnable that passes a stored manager, the parent object's current scene and a model info to
 * ModelObjectsManager.access$000, then runs an optional finish callback.
 */
package com.welrerio.se.home3d;

import com.welrerio.se.engine.SEObject;

public class ModelObjectsManager$8 implements Runnable {

    public final /* synthetic */ ModelObjectsManager this$0;
    public final /* synthetic */ SEObject val$parent;
    public final /* synthetic */ ModelInfo val$modelInfo;
    public final /* synthetic */ Runnable val$finish;

    public ModelObjectsManager$8(ModelObjectsManager manager, SEObject parent, ModelInfo modelInfo, Runnable finish) {
        this.this$0 = manager;
        this.val$parent = parent;
        this.val$modelInfo = modelInfo;
        this.val$finish = finish;
    }

    @Override
    public void run() {
        ModelObjectsManager.access$000(this.this$0, this.val$parent.getScene(), this.val$modelInfo);
        // A null finish callback is skipped; a non-null one runs only after access$000 returns
        // without throwing.
        if (this.val$finish != null) {
            this.val$finish.run();
        }
    }
}
