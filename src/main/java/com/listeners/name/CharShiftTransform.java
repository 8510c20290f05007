/*
 * Builds a new string of the same length by adding, to each character's code, the value
 * StatusCodeMapper.mapCode returns for that index. Empty input gives an empty string.
 */
package com.listeners.name;

public class CharShiftTransform {

    // shifts every character by an offset that depends on its position
    public String transform(String input) {
        String output = "";

        int length = input.length();

        for (int i = 0; i < length; i++) {
            String str = input.substring(i, i + 1);
            int value = input.substring(i, i + 1).charAt(0);
            value += new StatusCodeMapper().mapCode(i);
            // The cast keeps only the low 16 bits, so a sum above 65535 wraps around.
            char shiftC = (char) value;
            String shiftS = Character.toString(shiftC);
            output = output + shiftS;
        }
        return output;
    }
}
