/*
 * Compares a stored List with a new array, for String or int values. getAdd returns the array
 * items missing from the list, and getSub returns the list items missing from the array, each in
 * source order; together they give what to insert and what to remove.
 */
package com.zalvelor.uos.oaas.helpers;

import java.util.ArrayList;
import java.util.List;

public class CollectionUtil{
    
    private CollectionUtil() {
    }
    
    /**
     * Duplicates in newStr are not merged: with oriList [a, b] and newStr [b, c, c] the result is
     * [c, c], and an empty newStr gives an empty array.
     */
    public static String[] getAdd(List oriList, String[] newStr){   
        List result = new ArrayList();
        for(int i=0, length = newStr.length; i<length; i++){
            if(!oriList.contains(newStr[i]))
                result.add(newStr[i]);
        }      
        return (String[]) result.toArray(new String[result.size()]);
    }   
    public static int[] getAdd(List oriList, int[] newStr){   
        List result = new ArrayList();
        for(int i=0, length = newStr.length; i<length; i++){
            // Boxes each int so contains can match by equals; this only finds list elements that
            // are Integer, so a Long 5 in oriList never matches 5.
            Integer no = new Integer(newStr[i]);
            if(!oriList.contains(no))
                result.add(no);
        }      
        int[] array = new int[result.size()];
        for(int i=0, length=result.size(); i<length; i++){
            array[i]= ((Integer)result.get(i)).intValue();
        }
        return array;
    }   
    
    public static String[] getSub(List oriList, String[] newStr){   
        List result = new ArrayList();
        for(int i=0, size=oriList.size(); i<size; i++){
            boolean isConti = false;
            for(int j=0; j<newStr.length; j++){
                // Scans the whole array for each list element, so cost grows with list size times
                // array size, and a null element in oriList throws NullPointerException. Example:
                // oriList [a, b, c] with newStr [b] gives [a, c].
                if (oriList.get(i).equals(newStr[j])) {
                    isConti = true;
                    break;
                } 
            }
            if (!isConti)
                result.add(oriList.get(i));
        }      
        return (String[]) result.toArray(new String[result.size()]);
    }   
    
    public static int[] getSub(List oriList, int[] newStr){   
        List result = new ArrayList();
        for(int i=0, size=oriList.size(); i<size; i++){
            boolean isConti = false;
            // oriList must hold only Integer; any other element throws ClassCastException.
            Integer no = (Integer)oriList.get(i);
            for(int j=0; j<newStr.length; j++){
                if (no.intValue() == newStr[j]) {
                    isConti = true;
                    break;
                } 
            }
            if (!isConti)
                result.add(no);
        }      
        int[] array = new int[result.size()];
        for(int i=0, length=result.size(); i<length; i++){
            array[i]= ((Integer)result.get(i)).intValue();
        }
        return array;        
    }   
    
  
    
}
