// Stand-in for the 3D engine (com.welrerio.se.engine): translate, rotate and scale of an object.
package com.welrerio.se.engine;

import com.welrerio.se.engine.SEVector.SERotate;
import com.welrerio.se.engine.SEVector.SEVector3f;

public class SETransParas {
    public SEVector3f mTranslate = new SEVector3f();
    public SERotate mRotate = new SERotate();
    public SEVector3f mScale = new SEVector3f(1, 1, 1);

    public void set(SETransParas p) {
        mTranslate = p.mTranslate.clone();
        mRotate = p.mRotate.clone();
        mScale = p.mScale.clone();
    }

    @Override
    public SETransParas clone() {
        SETransParas p = new SETransParas();
        p.mTranslate = mTranslate.clone();
        p.mRotate = mRotate.clone();
        p.mScale = mScale.clone();
        return p;
    }

    /** Column-major 4x4 matrix T * R * S. */
    float[] toMatrix() {
        float[] a = mRotate.mD;
        float len = (float) Math.sqrt(a[1] * a[1] + a[2] * a[2] + a[3] * a[3]);
        float x = len == 0 ? 0 : a[1] / len, y = len == 0 ? 0 : a[2] / len, z = len == 0 ? 1 : a[3] / len;
        double r = Math.toRadians(a[0]);
        float c = (float) Math.cos(r), s = (float) Math.sin(r), t = 1 - c;
        float[] sc = mScale.mD, tr = mTranslate.mD;
        return new float[] {
            (t * x * x + c) * sc[0], (t * x * y + s * z) * sc[0], (t * x * z - s * y) * sc[0], 0,
            (t * x * y - s * z) * sc[1], (t * y * y + c) * sc[1], (t * y * z + s * x) * sc[1], 0,
            (t * x * z + s * y) * sc[2], (t * y * z - s * x) * sc[2], (t * z * z + c) * sc[2], 0,
            tr[0], tr[1], tr[2], 1};
    }

    static float[] multiply(float[] l, float[] r) {
        float[] m = new float[16];
        for (int i = 0; i < 4; i++) {
            for (int j = 0; j < 4; j++) {
                float v = 0;
                for (int k = 0; k < 4; k++) {
                    v += l[k * 4 + j] * r[i * 4 + k];
                }
                m[i * 4 + j] = v;
            }
        }
        return m;
    }

    /** m applied to the point (w = 1) or the direction (w = 0) v. */
    static SEVector3f transform(float[] m, SEVector3f v, float w) {
        float[] d = v.mD;
        return new SEVector3f(m[0] * d[0] + m[4] * d[1] + m[8] * d[2] + m[12] * w,
                m[1] * d[0] + m[5] * d[1] + m[9] * d[2] + m[13] * w,
                m[2] * d[0] + m[6] * d[1] + m[10] * d[2] + m[14] * w);
    }

    /** Inverse of an affine matrix (the 3x3 part must be invertible). */
    static float[] invert(float[] m) {
        float a = m[0], b = m[4], c = m[8], d = m[1], e = m[5], f = m[9], g = m[2], h = m[6], k = m[10];
        float det = a * (e * k - f * h) - b * (d * k - f * g) + c * (d * h - e * g);
        if (det == 0) {
            return null;
        }
        float[] i = new float[16];
        i[0] = (e * k - f * h) / det;
        i[4] = (c * h - b * k) / det;
        i[8] = (b * f - c * e) / det;
        i[1] = (f * g - d * k) / det;
        i[5] = (a * k - c * g) / det;
        i[9] = (c * d - a * f) / det;
        i[2] = (d * h - e * g) / det;
        i[6] = (b * g - a * h) / det;
        i[10] = (a * e - b * d) / det;
        i[15] = 1;
        SEVector3f t = transform(i, new SEVector3f(m[12], m[13], m[14]), 1);
        i[12] = -t.getX();
        i[13] = -t.getY();
        i[14] = -t.getZ();
        return i;
    }
}
