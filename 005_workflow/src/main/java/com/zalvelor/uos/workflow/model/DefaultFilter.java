/*
 * Builds a filter as text by appending a connector string from a logic object followed by a
 * predicate's expression, and separately keeps a map from attribute name to sort direction. The
 * two-argument constructor and appendPredicate throw WMInvalidFilterException with the expression
 * when verify() is false. appendFilter nests another filter in parentheses and merges its sorts.
 * The two parts are rendered independently.
 */
package com.zalvelor.uos.workflow.model;

import com.zalvelor.uos.workflow.wfmc.wapi.WMInvalidFilterException;

import java.util.Iterator;

public class DefaultFilter implements java.io.Serializable{
    
    static final long serialVersionUID = -6496307727371510293L;

    private static final String SORT_ASC = " ASC";
    private static final String SORT_DESC = " DESC";
    private static final String COMMA_TAG = ",";
    private static final String SEMICOLON_TAG = ";";
    
    protected StringBuffer filterContain = new StringBuffer();    
    /**
     * Attribute name to Boolean ascending flag; a repeated name keeps only its last direction, and
     * HashMap iteration order decides the column order in getSortExpression.
     */
    protected java.util.HashMap sortMap = new java.util.HashMap();
    
    public DefaultFilter(){
    }
    
    public DefaultFilter(BasicSQLLogic sqllogic, AbstractPredicate predicate) throws WMInvalidFilterException {
        if (predicate.verify()) {
            filterContain.append(sqllogic.stringValue());
            filterContain.append(predicate.getExpression());
        } else {
            throw new WMInvalidFilterException( predicate.getExpression());
        }
    }
    
    //SQL을 추가한다.
    public void appendPredicate(JoinSQLLogic sqllogic, AbstractPredicate predicate) throws WMInvalidFilterException{
        if (predicate.verify()) {
            filterContain.append(sqllogic.stringValue());
            filterContain.append(predicate.getExpression());
        } else {
            throw new WMInvalidFilterException(predicate.getExpression());
        }        
    }
    
    //SQL문을 SQL문 뒤에 추가한다.
    public void appendFilter(JoinSQLLogic sqllogic, DefaultFilter filter){
        filterContain.append(sqllogic.stringValue());
        filterContain.append(" ( ");
        filterContain.append(filter.getSQLExpression());
        filterContain.append(" ) ");
        sortMap.putAll(filter.getSorts());
    }
    
    //SORT 컬럼을 추가한다.
    public void appendSort(String attrName, boolean isAscend){
        sortMap.put(attrName, new Boolean(isAscend));
    }
    
    //Sort 컬럼 Map을 리턴한다.
    public java.util.Map getSorts(){
        return sortMap;    
    }
    
    //SQL문을 얻는다.
    public String getSQLExpression(){
        return filterContain.toString();
    }
    
    //정렬을 얻는다.
    public String getSortExpression(){
        // Writes "name ASC" or "name DESC" for each entry and puts a comma only between entries;
        // {a=true, b=false} gives "a ASC,b DESC" or "b DESC,a ASC", and an empty map gives "".
        Iterator iter = sortMap.keySet().iterator();
        StringBuffer ret = new StringBuffer();
        boolean isFirst = iter.hasNext();
        
        while (isFirst) {
            String key = (String)iter.next();
            ret.append(key);
            boolean isAsc = ((Boolean)sortMap.get(key)).booleanValue();
            if(isAsc){
                ret.append(SORT_ASC);
            }else{
                ret.append(SORT_DESC);
            }
            
            if(isFirst = iter.hasNext()){
                ret.append(COMMA_TAG);
            }
        }
        return ret.toString();
    }
}
