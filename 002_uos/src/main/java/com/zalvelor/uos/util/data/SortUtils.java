/*
 * Sorts an array of Comparable objects in place with a recursive quicksort, ascending or
 * descending as a flag chooses. The public method covers the whole array. The private method
 * partitions a sub-range around its last element, then recurses on each side. A small main method
 * sorts four strings in descending order and prints them.
 */
package com.zalvelor.uos.util.data;

public final class SortUtils
{
    public static final boolean SORT_ASC = true;   //升序排序
    public static final boolean SORT_DESC = false; //降序排序

    /**
     * 快速排序
     * @param arr 待排序的数组
     * @param isAscent true表示升序排，false表示降序排
     */
    public static void quickSort(Comparable[] arr, boolean isAscent){
        // An empty array gives right = -1, so the range test fails and nothing happens. A null
        // array throws at arr.length.
        quickSort(arr, isAscent, 0 , arr.length - 1);
    }


    private static void quickSort(Comparable[] arr, boolean isAscent, int left, int right) {
        int i, j;
        Comparable base;

        if (isAscent) {
            if(right > left){
                // The last element is the pivot, so the left scan stops at it at the latest.
                // Elements equal to the pivot stop both scans and get swapped. A null element
                // throws on compareTo.
                base = arr[right];
                i = left - 1;
                j = right;
                while(true){
                    while(arr[++i].compareTo(base) < 0);
                    while(j > 0){
                        if(arr[--j].compareTo(base) <= 0){
                            break;
                        }
                    }
                    if(i >= j)  break;

                    swap(arr, i, j);
                }

                // Moves the pivot to index i, its final place, so both recursive calls leave it
                // out.
                swap(arr, i, right);
                quickSort(arr, isAscent, left, i - 1);
                quickSort(arr, isAscent, i + 1, right);
            }
        } else {
            if(right > left){
                base = arr[right];
                i = left - 1;
                j = right;
                while(true){
                    while(arr[++i].compareTo(base) > 0);
                    while(j > 0){
                        if(arr[--j].compareTo(base) >= 0){
                            break;
                        }
                    }
                    if(i >= j)  break;

                    swap(arr, i, j);
                }

                swap(arr, i, right);
                quickSort(arr, isAscent, left, i - 1);
                quickSort(arr, isAscent, i + 1, right);
            }
        }
    }

    private static void swap(Comparable[] arr, int i, int j){
        Comparable temp;
        temp = arr[i];
        arr[i] = arr[j];
        arr[j] = temp;
    }

    public static void main(String[] args) {
        String[] test = new String[4];
        test[0] = "abcds";
        test[1] = "sdf";
        test[2] = "stf";
        test[3] = "bbb";

        // Traced through the descending branch, this prints stf, sdf, bbb, abcds.
        SortUtils.quickSort(test, SORT_DESC);

        for (int i = 0; i < test.length; i++) {
            System.out.println(test[i]);
        }
    }
}
