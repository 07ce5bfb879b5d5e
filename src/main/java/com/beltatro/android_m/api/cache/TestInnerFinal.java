/*
 * Standalone entry point that creates a MyDTO and wraps a call on it in an anonymous ICallback.
 */
package com.beltatro.android_m.api.cache;

public class TestInnerFinal {

    public static void main(String[] args) {
        TestInnerFinal innerFinal = new TestInnerFinal();
        innerFinal.fun();
    }

    private void fun() {
        MyDTO myDTO = new MyDTO();
        // Capturing myDTO compiles only while that local stays effectively final.
        ICallback callback = new ICallback() {
            @Override
            public void callback() {
                myDTO.addValue(9);
            }
        };
    }
}
