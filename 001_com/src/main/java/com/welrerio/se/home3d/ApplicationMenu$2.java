/*
 * When the menu is attached to the engine and its items are loaded, this resets the animation,
 * rebuilds the layout and places the background and root node in front of the camera. If home
 * scene status 1 is set, it shows the menu and creates the preview cylinder and dock group on
 * first use. Otherwise it removes both and hides the menu. It reads and writes the menu's fields
 * directly, so it expects to run where the scene is updated.
 */
package com.welrerio.se.home3d;

import com.welrerio.se.engine.SEVector;

public class ApplicationMenu$2 implements Runnable {
  public static final long serialVersionUID = 0L;
  public final ApplicationMenu menu;

  public ApplicationMenu$2(ApplicationMenu menu) {
    this.menu = menu;
  }

  public void run() {
    // Without both checks the layout would run before items exist or while the menu has no scene
    // to use.
    if ((this.menu.hasBeenAddedToEngine()) && (this.menu.mMenuReady)) {
      this.menu.stopAllAnimation(null);
      this.menu.mUpdatePending = false;
      this.menu.layoutItems(this.menu.mSceneWidth, this.menu.mSceneHeight);
      this.menu.mBackground.getUserTransParas().set(this.menu.mBaseTrans);
      this.menu.mBackground.setUserTransParas();
      this.menu.mBackground.setAlpha(0.88F);

      this.menu.mRootNode.getUserTransParas().mScale = new SEVector.SEVector3f(0.1F, 0.1F, 0.1F);
      // Math.PI*fov/360 is half the field of view in radians, so the first term is the distance at
      // which mMenuHeight spans the full angle. With fov 90, tan is 1, and a height of 400 gives
      // 200 plus mMenuOffset. The 0.1 matches the root scale, so with no offset f is 20.
      float f = 0.1F * (float) (this.menu.mMenuHeight / (2.0D * Math.tan(Math.PI * this.menu.getCamera().getFov() / 360.0D)) + this.menu.mMenuOffset);
      this.menu.mRootNode.getUserTransParas().mTranslate = (new SEVector.SEVector3f(0.0F, f, 0.0F)).add(this.menu.getCamera().getLocation());
      // The stored angle is rounded to a whole number before computeAngle, and the result also
      // drives the rotation about Z just below.
      this.menu.mRotationAngle = this.menu.computeAngle(Math.round(this.menu.mAngle));
      this.menu.mRootNode.getUserTransParas().mRotate.set(this.menu.mRotationAngle, 0.0F, 0.0F, 1.0F);
      this.menu.mRootNode.setUserTransParas();
      this.menu.mRootNode.setAlpha(1.0F);

      if (this.menu.mHomeScene.getStatus(1)) {
        this.menu.setVisible(true);
        if (this.menu.mPreViewCylinder == null) {
          this.menu.mPreViewCylinder = this.menu.new PreViewCylinder(this.menu.getScene(), "PreViewCylinder");
          this.menu.mRootNode.addChild(this.menu.mPreViewCylinder, true);
        }
        this.menu.mPreViewCylinder.stopAllAnimation(null);
        // Alpha 0 keeps the cylinder invisible until something else fades it in.
        this.menu.mPreViewCylinder.setUserScale(new SEVector.SEVector3f(this.menu.mMenuHeight, this.menu.mMenuHeight, this.menu.mPreviewDepth));
        this.menu.mPreViewCylinder.setAlpha(0.0F);

        if (this.menu.mDocMenuGroup == null) {
          this.menu.mDocMenuGroup = this.menu.new DocMenuGroup(this.menu.getScene(), "DocMenuGroup");
          this.menu.addChild(this.menu.mDocMenuGroup, true);
        }
        int dockHeight = this.menu.getContext().getResources().getDimensionPixelSize(R.dimen.dock_height);
        float s = 0.05f;
        SEVector.SEVector3f axis = this.menu.getCamera().getAxisY();
        // The shift runs along the camera's Y axis by half the gap between the dock height and the
        // camera height, scaled by s like the group itself.
        SEVector.SEVector3f offset = axis.mul((dockHeight - this.menu.getCamera().getHeight()) / 2).selfMul(s);
        SEVector.SEVector3f loc = this.menu.getCamera().getScreenLocation(s).selfAdd(offset);
        this.menu.mDocMenuGroup.getUserTransParas().mTranslate = loc.clone();
        this.menu.mDocMenuGroup.getUserTransParas().mScale.set(s, s, s);
        this.menu.mDocMenuGroup.setUserTransParas();
        this.menu.mDocMenuGroup.setAlpha(1.0F);
        this.menu.mDocMenuGroup.updateItemPosition();
      } else {
        // Both children are dropped and nulled, so the next shown state builds them again.
        if (this.menu.mPreViewCylinder != null) {
          this.menu.mRootNode.removeChild(this.menu.mPreViewCylinder, true);
          this.menu.mPreViewCylinder = null;
        }
        if (this.menu.mDocMenuGroup != null) {
          this.menu.removeChild(this.menu.mDocMenuGroup, true);
          this.menu.mDocMenuGroup = null;
        }
        this.menu.setVisible(false);
      }

      this.menu.updateMenuItems();
      this.menu.setMenuShown(true);
      // The menu becomes active only in the shown state, even though setMenuShown(true) is always
      // called.
      if (this.menu.mHomeScene.getStatus(1))
        this.menu.setMenuActive(true);
    }
  }
}
