/*
 * Holds one method that always returns the constant 3.
 */
package com.example.unity;

public class PluginClass {
    public int debugText()
    {
        return 3;
    }
}
