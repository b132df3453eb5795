/*
 * Mutable holder for a business object: a class name, a method name, and argument values with
 * their declared parameter types for a reflective call, plus an id, a name, condition text and a
 * class type. The four-argument constructor fills only the call fields; the descriptive fields
 * stay null until their setters are called.
 */
package com.zalvelor.uos.model;

public class BusiObjDto {
    /**
     * Defaults to an empty string rather than null when the no-argument constructor is used; the
     * same holds for funcMethod.
     */
    private String clazzName = "";
    private String funcMethod = "";
    /**
     * Expected to line up index by index with parameters, one declared type per argument; both
     * arrays stay null unless they are set.
     */
    private Class[] paramTypes = null;
    private Object[] parameters = null;
    private String busiObjId;
    private String busiObjName;
    private String busiObjCond;
    private String busiObjCondRep;
    private String classType;

    public BusiObjDto(String clazzName, String funcMethod, Object[] parameters,Class[] paramTypes) {
        this.clazzName = clazzName;
        this.funcMethod = funcMethod;
        this.parameters = parameters;
        // Both arrays are stored as given and not copied, so later changes by the caller are
        // visible through this object.
        this.paramTypes = paramTypes;
    }
    public BusiObjDto(){
    }

    public String getClazzName() {
        return clazzName;
    }


    public String getFuncMethod() {
        return funcMethod;
    }


    /**
     * Returns the stored array itself, so a caller that modifies it changes this object's state.
     */
    public Class[] getParamTypes() {
        return paramTypes;
    }

    public Object[] getParameters() {
        return parameters;
    }

    public String getBusiObjName() {
        return busiObjName;
    }

    public String getBusiObjCond() {
        return busiObjCond;
    }

    public String getBusiObjCondRep() {
        return busiObjCondRep;
    }

    public String getBusiObjId() {
        return busiObjId;
    }

    public String getClassType() {
        return classType;
    }


	public void setClazzName(String clazzName) {
		this.clazzName = clazzName;
	}
	public void setFuncMethod(String funcMethod) {
		this.funcMethod = funcMethod;
	}

	public void setParamTypes(Class[] paramTypes) {
		this.paramTypes = paramTypes;
	}
	public void setParameters(Object[] parameters) {
		this.parameters = parameters;
	}
	public void setBusiObjName(String busiObjName) {
		this.busiObjName = busiObjName;
	}
	public void setBusiObjCond(String busiObjCond) {
		this.busiObjCond = busiObjCond;
	}
	public void setBusiObjCondRep(String busiObjCondRep) {
		this.busiObjCondRep = busiObjCondRep;
	}
	public void setBusiObjId(String busiObjId) {
		this.busiObjId = busiObjId;
	}
	public void setClassType(String classType) {
		this.classType = classType;
	}
}
