package com.welrerio.se.home3d;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The help: a few pages, one after the other. Each page turns in to face the user (the face
 * animation, stepped by FaceAnimationHandler).
 */
public class HelperDialog extends Dialog {
    private static final int[] PAGES = {R.string.objdlg_help_page1, R.string.objdlg_help_page2,
            R.string.objdlg_help_page3};
    private final MyLayout mLayout;

    public HelperDialog(Context context) {
        super(context, R.style.MyDialog);
        mLayout = new MyLayout(context);
        setContentView(mLayout);
    }

    /** Each time it shows, the help starts at its first page. */
    @Override
    protected void onStart() {
        super.onStart();
        mLayout.turnToFace(0);
    }

    /** The help's page; Next turns to the following one, and closes the help after the last. */
    public class MyLayout extends LinearLayout {
        /** The steps of a turn, and the angle a page starts turned away by. */
        private static final int FACE_STEPS = 9;
        private static final float FACE_ANGLE = 90;
        private final TextView mText;
        private int mPage;

        MyLayout(Context context) {
            super(context);
            setOrientation(VERTICAL);
            LayoutInflater.from(context).inflate(R.layout.objdlg_helper, this, true);
            mText = (TextView) findViewById(R.id.objdlg_help_text);
            findViewById(R.id.objdlg_help_next).setOnClickListener(v -> {
                if (mPage + 1 < PAGES.length) {
                    turnToFace(mPage + 1);
                } else {
                    dismiss();
                }
            });
        }

        /** Shows the page, turned away, and starts turning it to face the user. */
        void turnToFace(int page) {
            mPage = page;
            mText.setText(PAGES[page]);
            setRotationY(FACE_ANGLE);
            new FaceAnimationHandler(new ToFaceAnimation(), this).sendEmptyMessage(0);
        }

        /** One step a run: the page turns a little more towards the user, until it faces them. */
        public class ToFaceAnimation {
            private int mStep;

            public void run() {
                mStep++;
                setRotationY(FACE_ANGLE * (FACE_STEPS - mStep) / FACE_STEPS);
            }

            public boolean isFinish() {
                return mStep >= FACE_STEPS;
            }
        }
    }
}
