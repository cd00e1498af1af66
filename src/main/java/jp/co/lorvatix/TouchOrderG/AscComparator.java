/*
 * Orders Integer values ascending by returning value1 minus value2.
 */
package jp.co.lorvatix.TouchOrderG;

import java.util.Comparator;

public class AscComparator implements Comparator<Integer> {
    public int compare(Integer value1, Integer value2) {
        return value1 - value2;
    }
}
