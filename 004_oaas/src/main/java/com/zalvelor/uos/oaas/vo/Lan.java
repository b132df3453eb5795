/*
 * Holds a language's id, code and name, with a Long id that may be null. Without equals or
 * hashCode overrides, two Lan objects with equal ids are still distinct.
 */
package com.zalvelor.uos.oaas.vo;

import java.io.Serializable;

/**
 * 语言（UOS_LAN）的值对象类。
 *
 */

public class Lan implements Serializable
{
	private static final long serialVersionUID = 1L;
	
    private Long lanId;		//语言ID
    private String lanCode;	//语言编码
    private String lanName;	//语言名称
    
    //属性的方法		
	public void setLanId(Long lanId) {
		this.lanId = lanId;
	}

	public void setLanCode(String lanCode) {
		this.lanCode = lanCode;
	}

	public void setLanName(String lanName) {
		this.lanName = lanName;
	}
	
	public Long getLanId() {
		return lanId;
	}
	
	public String getLanCode() {
		return lanCode;
	}
	
	public String getLanName() {
		return lanName;
	}
	
}
