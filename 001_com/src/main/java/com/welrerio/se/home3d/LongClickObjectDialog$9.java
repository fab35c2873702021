/*
 * Click handler for a dialog option that removes the long-pressed 3D object. It closes the dialog,
 * then posts message 3 with the object's name to the scene manager for downloaded models, or else
 * opens the system uninstall screen for the object's app package.
 */
package com.welrerio.se.home3d;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.welrerio.se.engine.SESceneManager;
import com.welrerio.se.widget3d.NormalObject;

public class LongClickObjectDialog$9
  implements View.OnClickListener
{
  public static final long serialVersionUID = 0L;
  public final LongClickObjectDialog dialog;
  public final NormalObject selectedObject;

  public LongClickObjectDialog$9(LongClickObjectDialog dialog, NormalObject selectedObject)
  {
    this.dialog = dialog;
    this.selectedObject = selectedObject;
  }

  @Override
  public void onClick(View view)
  {
    this.dialog.dismiss();
    // A null model info skips the flag read and sends the object to the uninstall branch.
    if ((this.selectedObject.getObjectInfo().mModelInfo != null) && (this.selectedObject.getObjectInfo().mModelInfo.mIsDownloaded))
    {
      SESceneManager.getInstance().removeMessage(3);
      SESceneManager.getInstance().handleMessage(3, this.selectedObject.mName);
    }
    else
    {
      // Objects that were not downloaded belong to an installed app: ask the system to uninstall it
      ComponentName component = this.selectedObject.getObjectInfo().mComponentName;
      // Without a component name the click only dismisses the dialog.
      if (component != null)
      {
        String packageName = component.getPackageName();
        // The intent data becomes "package:" plus the package name, with the class name as the URI
        // fragment.
        Intent intent = new Intent(Intent.ACTION_DELETE, Uri.fromParts("package", packageName, component.getClassName()));
        // The uninstall screen starts in a new task and is left out of the recent-apps list.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        HomeManager.getInstance().startActivity(intent);
      }
    }
  }
}
