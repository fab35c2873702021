// Stand-in for the 3D engine (com.welrerio.se.engine): plain vector math, no native code.
package com.welrerio.se.engine;

public class SEVector {

    /** A 3D vector; in this engine Z is up and the camera looks along +Y. */
    public static class SEVector3f {
        public float[] mD = new float[3];

        public SEVector3f() {
        }

        public SEVector3f(float x, float y, float z) {
            set(x, y, z);
        }

        public SEVector3f set(float x, float y, float z) {
            mD[0] = x;
            mD[1] = y;
            mD[2] = z;
            return this;
        }

        public SEVector3f set(SEVector3f v) {
            return set(v.mD[0], v.mD[1], v.mD[2]);
        }

        public float getX() {
            return mD[0];
        }

        public float getY() {
            return mD[1];
        }

        public float getZ() {
            return mD[2];
        }

        public SEVector3f add(SEVector3f v) {
            return clone().selfAdd(v);
        }

        public SEVector3f selfAdd(SEVector3f v) {
            return set(mD[0] + v.mD[0], mD[1] + v.mD[1], mD[2] + v.mD[2]);
        }

        public SEVector3f subtract(SEVector3f v) {
            return new SEVector3f(mD[0] - v.mD[0], mD[1] - v.mD[1], mD[2] - v.mD[2]);
        }

        public SEVector3f mul(float f) {
            return clone().selfMul(f);
        }

        public SEVector3f selfMul(float f) {
            return set(mD[0] * f, mD[1] * f, mD[2] * f);
        }

        public float dot(SEVector3f v) {
            return mD[0] * v.mD[0] + mD[1] * v.mD[1] + mD[2] * v.mD[2];
        }

        public SEVector3f cross(SEVector3f v) {
            return new SEVector3f(mD[1] * v.mD[2] - mD[2] * v.mD[1], mD[2] * v.mD[0] - mD[0] * v.mD[2],
                    mD[0] * v.mD[1] - mD[1] * v.mD[0]);
        }

        public float getLength() {
            return (float) Math.sqrt(dot(this));
        }

        public SEVector3f normalize() {
            float l = getLength();
            return l == 0 ? clone() : mul(1 / l);
        }

        @Override
        public SEVector3f clone() {
            return new SEVector3f(mD[0], mD[1], mD[2]);
        }

        /** "x,y,z" (the theme row stores the camera location this way); parse reads it back. */
        @Override
        public String toString() {
            return mD[0] + "," + mD[1] + "," + mD[2];
        }

        public static SEVector3f parse(String s) {
            String[] p = s.split(",");
            return new SEVector3f(Float.parseFloat(p[0].trim()), Float.parseFloat(p[1].trim()),
                    Float.parseFloat(p[2].trim()));
        }
    }

    /** A rotation of an angle in degrees about an axis. */
    public static class SERotate {
        public float[] mD = {0, 0, 0, 1};

        public SERotate() {
        }

        public SERotate(float angle, float x, float y, float z) {
            set(angle, x, y, z);
        }

        public SERotate set(float angle, float x, float y, float z) {
            mD[0] = angle;
            mD[1] = x;
            mD[2] = y;
            mD[3] = z;
            return this;
        }

        public float getAngle() {
            return mD[0];
        }

        @Override
        public SERotate clone() {
            return new SERotate(mD[0], mD[1], mD[2], mD[3]);
        }
    }

    /** A half-line from a location along a unit direction. */
    public static class SERay {
        private final SEVector3f mLocation;
        private final SEVector3f mDirection;

        public SERay(SEVector3f location, SEVector3f direction) {
            mLocation = location.clone();
            mDirection = direction.normalize();
        }

        public SEVector3f getLocation() {
            return mLocation;
        }

        public SEVector3f getDirection() {
            return mDirection;
        }
    }
}
