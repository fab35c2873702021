/*
 * Checks that the television plays the media store's videos in order while the house faces wall 1,
 * and stops advancing when the view turns away. It also checks that a restart facing that wall
 * starts again from the first clip. Each clip is a single solid frame, so the screen's centre
 * colour tells which clip is shown.
 */
package com.welrerio.se.widget3d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.welrerio.se.Loopers;
import com.welrerio.se.engine.SEVector.SERotate;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TelevisionTest extends SceneTesting {
    private static final int RED = 0xffff0000;
    private static final int GREEN = 0xff00ff00;

    @Override
    protected void beforeStart() {
        MediaRows.install();
        File dir = RuntimeEnvironment.getApplication().getExternalFilesDir(null);
        int[] colors = {RED, GREEN};
        // Clip0 is red and clip1 is green. Each clip is listed as a video row and given one frame
        // at time 0 in the shadow metadata retriever.
        for (int i = 0; i < colors.length; i++) {
            String video = new File(dir, "clip" + i + ".mp4").getPath();
            MediaRows.VIDEOS.add(video);
            ShadowMediaMetadataRetriever.addFrame(video, 0, solid(colors[i]));
        }
    }

    @Test
    public void theScreenShowsTheVideosOneAfterTheOtherWhileTheTelevisionFacesTheUser() {
        int placeholder = shownColor("television_screen");
        // The placeholder must differ from red, so that the later red check proves the first clip
        // replaced it.
        assertNotEquals(RED, placeholder);

        house.toFace(1, null);
        Loopers.idleAll();
        Loopers.idleAll();
        assertEquals(RED, shownColor("television_screen"));
        // Allows up to four more idle rounds for the screen to move from the first clip to the
        // second.
        for (int i = 0; i < 4 && shownColor("television_screen") == RED; i++) {
            Loopers.idleAll();
        }
        assertEquals(GREEN, shownColor("television_screen"));

        // An identity rotation turns the house away from wall 1. The screen must still show green
        // after eight rounds, so playback does not go on to the next clip.
        house.setUserRotate(new SERotate(0, 0, 0, 1));
        for (int i = 0; i < 8; i++) {
            Loopers.idleAll();
        }
        assertEquals(GREEN, shownColor("television_screen"));
    }

    @Test
    public void afterARestartFacingItsWallTheTelevisionPlaysFromTheStart() {
        house.toFace(1, null);
        for (int i = 0; i < 8 && shownColor("television_screen") != GREEN; i++) {
            Loopers.idleAll();
        }
        assertEquals(GREEN, shownColor("television_screen"));
        house.setUserRotate(new SERotate(0, 0, 0, 1));

        // startLauncher runs beforeStart again, which reinstalls the media rows, and then reloads
        // the scene. The house comes back facing wall 1 even though its rotation was reset, and
        // the first clip's red shows again.
        startLauncher();
        assertEquals(1, house.getWallNearestIndex());
        Loopers.idleAll();
        assertEquals(RED, shownColor("television_screen"));
    }
}
