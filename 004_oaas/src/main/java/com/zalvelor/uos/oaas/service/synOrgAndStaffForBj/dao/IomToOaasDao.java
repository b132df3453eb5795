/*
 * Declares the data access contract: single-row lookups of organisations, staff and jobs returned
 * as column maps, a free named-parameter query, a batch id generator, a staff code update and two
 * map-driven inserts.
 */
package com.zalvelor.uos.oaas.service.synOrgAndStaffForBj.dao;

import java.util.Map;

public interface IomToOaasDao {
	
	public Map getSQLValue(String SQL ,Map params)throws Exception ;
	
	public Map getOrgInfo(Long ORG_ID)throws Exception ;
	
	public Map getOrgInfoByStaff(Long staff_id)throws Exception ;
	
	public Map getStaffInfo(Long ID)throws Exception ;
	
	public Map getJobInfo(Long ID)throws Exception ;
	
	
	
	public String getBatchId() throws Exception ; 
	
	public String updateStaffCodeInfo(String staff_code,String old_staff_code)throws Exception ; 
	
	public String insertInfStaffInfo(Map staff_Map )throws Exception ; 
	
	public String insertInfLogForRsas(Map params )throws Exception ; 
}
