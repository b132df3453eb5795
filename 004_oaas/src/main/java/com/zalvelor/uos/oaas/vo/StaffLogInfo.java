/*
 * Serializable carrier of a staff member's logon details. It holds several counts kept as strings,
 * a list of logon IP addresses, Long date and day values, a staff id, a user name, a password and
 * an allowed-error count. It defines no equals, hashCode or toString, so instances compare by
 * reference and print in Object's default form. Every field is a reference type, so each starts
 * null until its setter is called.
 */
package com.zalvelor.uos.oaas.vo;

import java.io.Serializable;

public class StaffLogInfo implements Serializable
{
	private String returnStr;
	private String logonNumber;
	/**
	 * The getter and setter pass the array reference straight through, so a caller that edits the
	 * returned array changes this object's contents.
	 */
	private String[] logonIpAdd;
	private String mustQuitNumber;
	private String permitLogonNumber;
	private Long pwdExpireDate; //密码失效日期
	/**
	 * The Long fields are boxed, so a caller unboxing one into a long must guard against null when
	 * that field was never set.
	 */
	private Long diffDay;
	private Long staffId;//员工号码
	private String userName;//用户名
	private String passWord;//密码
	private Long logonErrAllowTimes; //允许登陆错误次数
	
	public String[] getLogonIpAdd() {
		return logonIpAdd;
	}
	public void setReturnStr(String returnStr) {
		this.returnStr = returnStr;
	}
	public void setLogonIpAdd(String[] logonIpAdd) {
		this.logonIpAdd = logonIpAdd;
	}
	public void setLogonNumber(String logonNumber) {
		this.logonNumber = logonNumber;
	}
	public void setMustQuitNumber(String mustQuitNumber) {
		this.mustQuitNumber = mustQuitNumber;
	}
	public void setStaffId(Long staffId) {
		this.staffId = staffId;
	}
	public void setPwdExpireDate(Long pwdExpireDate) {
		this.pwdExpireDate = pwdExpireDate;
	}
	public void setDiffDay(Long diffDay) {
		this.diffDay = diffDay;
	}
	
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public void setPassWord(String passWord) {
		this.passWord = passWord;
	}
	public void setPermitLogonNumber(String permitLogonNumber) {
		this.permitLogonNumber = permitLogonNumber;
	}
	
	public void setLogonErrAllowTimes(Long logonErrAllowTimes) {
		this.logonErrAllowTimes = logonErrAllowTimes;
	}
	public String getReturnStr() {
		return returnStr;
	}
	public String getLogonNumber() {
		return logonNumber;
	}
	public String getMustQuitNumber() {
		return mustQuitNumber;
	}
	public Long getStaffId() {
		return staffId;
	}
	public Long getPwdExpireDate() {
		return pwdExpireDate;
	}
	public Long getDiffDay() {
		return diffDay;
	}
	
	public String getUserName() {
		return userName;
	}
	public String getPassWord() {
		return passWord;
	}
	public String getPermitLogonNumber() {
		return permitLogonNumber;
	}
	
	public Long getLogonErrAllowTimes() {
		return logonErrAllowTimes;
	}
	
}
