/*
 * Loads every organization, ordered by path code, and every job into the public static arrays os
 * and js. findOrgTmps runs both queries in turn on one connection from TestDB2.getConnction, and
 * main only calls it. Each call replaces the arrays, and any failure is rethrown as
 * DAOSysException.
 */
package com.zalvelor.uos.oaas.test;

import com.zalvelor.uos.helpers.DAOSysException;
import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.Job;
import com.zalvelor.uos.oaas.vo.Organization;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

public class TestOrg {

	public static Organization[] os = null;
	public static Job[] js = null;

	public static void findOrgTmps() throws OAASException {
		String sql1 = "select organization_id,organization_name,organization_path_code from uos_organization order by organization_path_code";
		Connection con = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		Organization org = null;
		Job job = null;
		ArrayList<Organization> orgList = new ArrayList<Organization>();
		ArrayList<Job> jobList = new ArrayList<Job>();
		try {
			con = TestDB2.getConnction();
			ps = con.prepareStatement(sql1);
			rs = ps.executeQuery();
			while (rs.next()) {
				org = new Organization();
				org.setOrgId(rs.getInt(1));
				org.setOrgName(rs.getString(2));
				org.setOrgPathCode(rs.getString(3));
				orgList.add(org);
			}
			os = orgList.toArray(new Organization[orgList.size()]);
			// Closed now because both variables are reused for the job query, and the finally
			// block closes only their last values.
			rs.close();
			ps.close();
			ps = con.prepareStatement("select job_id,organization_id,job_name from uos_job");
			rs = ps.executeQuery();
			while (rs.next()) {
				job = new Job();
				job.setJobId(rs.getInt(1));
				job.setOrgId(rs.getInt(2));
				job.setJobName(rs.getString(3));
				jobList.add(job);
			}
			// If the job query fails, os is already replaced but js keeps its old value, which is
			// null on a first run.
			js = jobList.toArray(new Job[jobList.size()]);
		} catch (Exception e) {
			throw new DAOSysException(e.getMessage());
		} finally {
			try {
				if (con != null) {
					con.close();
				}
				if (ps != null) {
					ps.close();
				}
				if (rs != null) {
					rs.close();
				}
			} catch (SQLException e) {
			}
		}
		return;
	}
	
	public static void main(String[] args) throws Exception {
		findOrgTmps() ;
	}
}
