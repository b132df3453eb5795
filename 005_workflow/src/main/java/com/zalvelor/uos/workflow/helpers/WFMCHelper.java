/*
 * Translates type identifiers between engine BasicType values and WFMC type codes, and supplies a
 * string default for each type. getWfmcDataType passes values 0, 1, 2, 4 and 5 through unchanged
 * and turns 7 into 13, while getEngineDataType maps those codes back to BasicType constants.
 */
package com.zalvelor.uos.workflow.helpers;

import com.zalvelor.uos.workflow.core.data.BasicType;

/**
 * 数据类型转换
 * 
 * WFMC类型码: 0=字符串, 1=浮点, 2=整数, 4=日期时间, 5=布尔, 13=数组
 *
 */
public final class WFMCHelper {
  private WFMCHelper() {
	  
  }
  
	/**
	 * BasicType to WFMC Type
	 * 
	 * @param pType
	 */
  public static int getWfmcDataType(BasicType pType){
  		// Any unlisted value, e.g. 3, keeps this start value 2 and is reported as the integer
  		// code.
  		int dType=2;
  		switch(pType.getValue()){
  			case 2:
	  			dType=2;
	  			break;
  			case 0:
  				dType=0;
  				break;
  			case 5:
  				dType=5;
  				break;
  			case 4:
  				dType=4;
  				break;
  			case 1:
  				dType=1;
  				break;
  			case 7:
  				dType=13;
  				break;
  			default:
  				break;
  		}
  		return dType;
  }
  
 
	/**
	 * WFMC Type to BasicType
	 * 
	 * @param dType
	 */
  public static BasicType getEngineDataType(int dType){    //convert wfmc type to engine type
		// Codes with no case, e.g. 3 or -1, return BOOLEAN instead of failing.
		BasicType pType = BasicType.BOOLEAN;
		switch(dType){
			case 2:
				pType = BasicType.INTEGER;
				break;
			case 0:
				pType= BasicType.STRING;
				break;
			case 5:
				pType= BasicType.BOOLEAN;
				break;
			case 4:
				pType= BasicType.DATETIME;
				break;
			case 1:
				pType= BasicType.FLOAT; 
				break;
			case 13:
				pType= BasicType.ARRAY;   
				break;
			default:
				break;
		}
  		return pType;
  }
  
 
	/**
	 * WFMC Type to Default BasicType
	 * 
	 * @param dType
	 */
  public static String getDefaultValue(int dType){ 
 		// Code 13 and any unlisted code return null, so callers need their own default for arrays.
 		String bType=null;
 		switch(dType){
	 		case 2:
	 			bType="0"; 
	 			break;
	 		case 0:
	 			bType=""; 
	 			break;
	 		case 5:
	 			bType="false"; 
	 			break;
	 		case 4:
	 			bType="1970-01-01 00:00:00";
	 			break;
	 		case 1:
	 			bType="0"; 
	 			break;
 			default:
 				break;
 	
		}
  		return bType; 
  } 
  
  
  /**
   * Gives the same defaults keyed on pType.getValue(); value 7 has no case and yields null, and a
   * null pType throws NullPointerException.
   */
  public static String getDefaultValue(BasicType pType){
		String bType=null;
		switch(pType.getValue()){
			case 2:
	  			bType="0"; 
				break;
			case 0:
	  			bType=""; 
				break;
			case 5:
	  			bType="false"; 
				break;
			case 4:
	  			bType="1970-01-01 00:00:00";
				break;
			case 1:
	  			bType="0"; 
				break;
			default:
				break;
		}
  		return bType; 
  }
  
   
}
