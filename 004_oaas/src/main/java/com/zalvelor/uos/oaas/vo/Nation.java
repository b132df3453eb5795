/*
 * Serializable value object for a nation, with an id, a name and comments; equals and hashCode
 * depend only on nationId.
 */
package com.zalvelor.uos.oaas.vo;

import java.io.Serializable;

public class Nation  implements Serializable{

	private int nationId;
    private String nationName;
    private String comments;
	
	
    public void setComments(String comments) {
      this.comments = comments;
    }
  
    public void setNationName(String nationName) {
      this.nationName = nationName;
    } 
    
    public void setNationId(int nationId) {
      this.nationId = nationId;
    }


    public int getNationId(){
    	return nationId;
    }
    
    public String getNationName(){
        return nationName;
    }
    
    public String getComments(){
        return comments;
    }
    
  
  /**
   * Two nations with the same nationId are equal even if their names or comments differ, and any
   * non-Nation argument, including null, gives false.
   */
  public boolean equals(Object o) {
    if (o instanceof Nation) {
      Nation item = (Nation)o;
      return this.nationId==item.getNationId();
    }
    return false;
  }
  
  /**
   * Integer's hash of an int is the int itself, so nationId 7 hashes to 7, which keeps this
   * consistent with equals.
   */
  public int hashCode() {
    Integer tmpInteger = new Integer(this.nationId);
    return tmpInteger.hashCode();
  }
 
}
