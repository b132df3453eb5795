/*
 * Reads and writes the link between roles and privilege codes through JDBC. UOS_ROLE_PRIV holds
 * one row per role and code, and UOS_PRIV supplies each privilege's name, class and state. Every
 * method takes its own connection from AbstractDAOImpl.getConnection and releases the connection
 * and statement with cleanUp in finally, so no connection outlives a call. Writes send one batched
 * statement per code. Reads build Privilege objects in the SQL ORDER BY order, or a plain list of
 * codes. The three not-held queries differ only in where candidate privileges come from: the whole
 * catalog, one job's view rows, or two jobs' view rows.
 */
package com.zalvelor.uos.oaas.service.roleprivmanager.dao;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.client.SequenceGenerator;
import com.zalvelor.uos.helpers.AbstractDAOImpl;
import com.zalvelor.uos.oaas.exception.OAASError;
import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.Privilege;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class RolePrivilegeDAOImpl extends AbstractDAOImpl implements RolePrivilegeDAO
{
	Logger log=Logger.getLogger(RolePrivilegeDAOImpl.class);

    public void assignPrivs(int aRoleId,String[] aPrivCodes)
    throws java.sql.SQLException,OAASException
    {
        // A null array throws NullPointerException here. An empty array returns before any
        // connection or sequence value is taken.
        int count=aPrivCodes.length;
        if(count==0) return;
        StringBuffer sb=new StringBuffer();
        sb.append("INSERT INTO UOS_ROLE_PRIV");
        sb.append("(ROLE_PRIV_ID,ROLE_ID,PRIV_CODE) ");
        sb.append("VALUES(?,?,?)");
        String sql=sb.toString();
        java.sql.Connection con=null;
        java.sql.PreparedStatement pstmt=null;
        try
        {
            con=getConnection();
            pstmt=con.prepareStatement(sql);
            // All IDs are drawn before any row is bound. A sequence failure therefore stops the
            // method before the batch is built, and nothing is inserted.
            int tmpRoles[]=new int[count];
            for(int i=0;i<count;i++)
            {
            	// The generator returns a long, and intValue keeps only its low 32 bits, so a
            	// value above Integer.MAX_VALUE would wrap.
            	tmpRoles[i]=new Long(SequenceGenerator.
        					getSequenceValue("UOS_ROLE_PRIV",8)
       					).intValue();
            }
            // Each code, duplicates included, becomes one insert row. For example, role 5 with
            // codes {"A","B"} adds (id0,5,"A") and (id1,5,"B").
            for(int i=0;i<count;i++)
            {
                pstmt.setInt(1, tmpRoles[i]);
                pstmt.setInt(2,aRoleId);
                pstmt.setString(3,aPrivCodes[i]);
                pstmt.addBatch();
            }
            // The whole batch is sent in one call. A SQLException from it propagates unwrapped;
            // only sequence errors are converted.
            pstmt.executeBatch();
        }
        catch (UOSException e) {
        	//ID从序列获取时异常;
        	log.error(e.getMessage());
        	// Sequence failures surface as OAASException "oaas-0099", with the UOSException as
        	// cause.
        	OAASError error = new OAASError("oaas-0099");
			throw new OAASException(error,e);
		}
        finally{cleanUp(con,null,pstmt,null);}
    }

    public void removePrivs(int aRoleId, String[] aPrivCodes)
    throws SQLException
    {
        // A null array throws NullPointerException; an empty array returns without touching the
        // database.
        int count=aPrivCodes.length;
        if(count==0) return;
        StringBuffer sb=new StringBuffer();
        sb.append("DELETE FROM UOS_ROLE_PRIV ");
        sb.append("WHERE ROLE_ID=? AND PRIV_CODE=?");
        String sql=sb.toString();
        java.sql.Connection con=null;
        java.sql.PreparedStatement pstmt=null;
        try
        {
            con=getConnection();
            pstmt=con.prepareStatement(sql);
            // One delete per code. A code the role does not hold simply matches no row and is not
            // an error.
            for(int i=0;i<count;i++)
            {
                pstmt.setInt(1,aRoleId);
                pstmt.setString(2,aPrivCodes[i]);
                pstmt.addBatch();
            }
            pstmt.executeBatch();
        }
        finally{cleanUp(con,null,pstmt,null);}

    }

    public Privilege[] findPrivsByRole(int aRoleId)throws SQLException
    {
        StringBuffer sb=new StringBuffer();
        // Inner join on PRIV_CODE, so role links whose UOS_PRIV row is missing or not in state
        // '10A' are left out.
        sb.append("SELECT A.PRIV_CODE,B.PRIV_NAME,B.PRIV_CLASS_ID FROM UOS_ROLE_PRIV A,UOS_PRIV B ");
        sb.append("WHERE A.ROLE_ID=? AND B.STATE='10A' ");
        sb.append("AND A.PRIV_CODE=B.PRIV_CODE ");
        sb.append("ORDER BY B.PRIV_NAME");
        String sql=sb.toString();
        java.sql.Connection con=null;
        java.sql.PreparedStatement pstmt=null;
        java.sql.ResultSet rs=null;
        ArrayList list=new ArrayList();
        try
        {
            con=getConnection();
            pstmt=con.prepareStatement(sql);
            pstmt.setInt(1,aRoleId);
            rs=pstmt.executeQuery();
            while(rs.next())
            {
                Privilege _priv=new Privilege();
                _priv.setPrivCode(rs.getString("PRIV_CODE"));
                _priv.setPrivClassId(rs.getInt("PRIV_CLASS_ID"));
                _priv.setPrivName(rs.getString("PRIV_NAME"));
                list.add(_priv);
            }
        }
        finally{cleanUp(con,null,pstmt,rs);}
        // Never returns null; a role with no matching privileges yields an empty array.
        return (Privilege[])list.toArray(new Privilege[list.size()]);
    }

    public Privilege[] findPrivsRoleNotHold(int aRoleId)
    throws SQLException
    {
        StringBuffer sb = new StringBuffer();
		// Candidates are every privilege in UOS_PRIV with state '10A'; NOT EXISTS removes those
		// already linked to the role.
		sb.append("SELECT A.PRIV_CODE,A.PRIV_NAME,A.PRIV_CLASS_ID ");
		sb.append("FROM UOS_PRIV A ");
		sb.append("WHERE NOT EXISTS ");
		sb.append("(SELECT * FROM UOS_ROLE_PRIV ");
		sb.append("WHERE ROLE_ID=? AND PRIV_CODE=A.PRIV_CODE) ");
		sb.append("AND A.STATE='10A' ");
		sb.append("ORDER BY A.PRIV_NAME");
        String sql=sb.toString();
        java.sql.Connection con=null;
        java.sql.PreparedStatement pstmt=null;
        java.sql.ResultSet rs=null;
        // LinkedHashSet keeps the name order from ORDER BY. Whether it also merges rows depends on
        // Privilege's equals and hashCode.
        java.util.LinkedHashSet privSet=new java.util.LinkedHashSet();
        try
        {
            con=getConnection();
            pstmt=con.prepareStatement(sql);
            pstmt.setInt(1,aRoleId);
            rs=pstmt.executeQuery();
            while(rs.next())
            {
                Privilege _priv=new Privilege();
                _priv.setPrivCode(rs.getString("PRIV_CODE"));
                _priv.setPrivName(rs.getString("PRIV_NAME"));
                _priv.setPrivClassId(rs.getInt("PRIV_CLASS_ID"));
                privSet.add(_priv);
            }
        }
        finally{cleanUp(con,null,pstmt,rs);}
        // Returns an empty array, not null, when the role already holds every active privilege.
        return (Privilege[])privSet.toArray(new Privilege[privSet.size()]);

    }
    public Privilege[] findPrivsRoleNotHold(int aJobId, int aRoleId, boolean aIsDOE)
    throws SQLException
    {
        String sql=null;

        // With aIsDOE true, every privilege in the job's view rows is a candidate. Otherwise only
        // rows with CAN_GRANT='1' are offered.
        if(aIsDOE)
        {
        	StringBuffer sb = new StringBuffer();
        	sb.append("SELECT A.PRIV_CODE,A.CAN_GRANT,B.PRIV_NAME,B.PRIV_CLASS_ID ");
            // The job placeholder comes before the role placeholder in both branches, which is why
            // the bind order below holds for either query.
            sb.append("FROM VW_JOB_PRIV A,UOS_PRIV B WHERE A.JOB_ID=? AND B.STATE='10A' AND ");               
            sb.append("NOT EXISTS (SELECT * FROM UOS_ROLE_PRIV ");
            sb.append("WHERE ROLE_ID=? AND PRIV_CODE=A.PRIV_CODE) "); 
            sb.append("AND A.PRIV_CODE=B.PRIV_CODE ");
            sb.append("ORDER BY B.PRIV_NAME");
            sql=sb.toString();

        }
        else
        {
        	StringBuffer sb = new StringBuffer();
        	sb.append("SELECT A.PRIV_CODE,A.CAN_GRANT,B.PRIV_NAME,B.PRIV_CLASS_ID ");
            sb.append("FROM VW_JOB_PRIV A,UOS_PRIV B WHERE A.JOB_ID=? AND B.STATE='10A' AND ");
            sb.append("A.CAN_GRANT='1' ");  
            sb.append("AND NOT EXISTS (SELECT * FROM UOS_ROLE_PRIV ");
            sb.append("WHERE ROLE_ID=? AND PRIV_CODE=A.PRIV_CODE) ");
            sb.append("AND A.PRIV_CODE=B.PRIV_CODE ");
            sb.append("ORDER BY B.PRIV_NAME");
            sql=sb.toString();
        }
        java.sql.Connection con=null;
        java.sql.PreparedStatement pstmt=null;
        java.sql.ResultSet rs=null;
        java.util.LinkedHashSet privSet=new java.util.LinkedHashSet();
        try
        {
            con=getConnection();
            pstmt=con.prepareStatement(sql);
            // Bind order is fixed: position 1 is the job and position 2 is the role. Swapping them
            // would filter by the wrong IDs without any error.
            pstmt.setInt(1,aJobId);
            pstmt.setInt(2,aRoleId);
            rs=pstmt.executeQuery();
            while(rs.next())
            {
                Privilege _priv=new Privilege();
                // CAN_GRANT is selected but not copied into the Privilege; only code, name and
                // class are kept.
                _priv.setPrivCode(rs.getString("PRIV_CODE"));
                _priv.setPrivName(rs.getString("PRIV_NAME"));
                _priv.setPrivClassId(rs.getInt("PRIV_CLASS_ID"));
                privSet.add(_priv);
            }
        }
        finally{cleanUp(con,null,pstmt,rs);}
        return (Privilege[])privSet.toArray(new Privilege[privSet.size()]);

    }

    public Privilege[] findPrivsRoleNotHold(int aJobId, int aOtherJobId, int aRoleId, boolean aIsDOE)
    throws SQLException
    {
        StringBuffer sb = new StringBuffer();
        sb.append(" SELECT A.PRIV_CODE,A.CAN_GRANT,B.PRIV_NAME,B.PRIV_CLASS_ID ");
        // Either job's view rows qualify, so a privilege reachable through both jobs can come back
        // twice from SQL.
        sb.append(" FROM VW_JOB_PRIV A,UOS_PRIV B WHERE (A.JOB_ID =? OR A.JOB_ID =?) ");
        // The optional CAN_GRANT clause has no placeholder, so parameter positions stay the same
        // whether or not it is added.
        if(!aIsDOE)
            sb.append(" AND A.CAN_GRANT='1' ");
        sb.append(" AND NOT EXISTS (SELECT * FROM UOS_ROLE_PRIV WHERE ROLE_ID=? ");
        sb.append(" AND PRIV_CODE=A.PRIV_CODE) AND A.PRIV_CODE=B.PRIV_CODE AND B.STATE='10A' ORDER BY B.PRIV_NAME");
        String sql=sb.toString();
        java.sql.Connection con=null;
        java.sql.PreparedStatement pstmt=null;
        java.sql.ResultSet rs=null;
        java.util.LinkedHashSet privSet=new java.util.LinkedHashSet();
        try
        {
            con=getConnection();
            pstmt=con.prepareStatement(sql);
            // Positions must match the SQL: 1 and 2 are the two jobs, and 3 is the role inside NOT
            // EXISTS.
            pstmt.setInt(1,aJobId);
            pstmt.setInt(2,aOtherJobId);
            pstmt.setInt(3,aRoleId);
            rs=pstmt.executeQuery();
            while(rs.next())
            {
                Privilege _priv=new Privilege();
                _priv.setPrivCode(rs.getString("PRIV_CODE"));
                _priv.setPrivName(rs.getString("PRIV_NAME"));
                _priv.setPrivClassId(rs.getInt("PRIV_CLASS_ID"));
                privSet.add(_priv);
            }
        }
        finally{cleanUp(con,null,pstmt,rs);}
        return (Privilege[])privSet.toArray(new Privilege[privSet.size()]);

    }

    public List findPrivCodesByRole(int aRoleId)
    throws SQLException
    {
        String sql=null;
        // Reads the raw link table only, with no UOS_PRIV join. Codes are therefore returned
        // whatever their state, and in no fixed order.
        sql="SELECT PRIV_CODE FROM UOS_ROLE_PRIV WHERE ROLE_ID=?";
        Connection con=null;
        PreparedStatement pstmt=null;
        ResultSet rs=null;
        ArrayList privall = new ArrayList();
        try
        {
            con=getConnection();
            pstmt=con.prepareStatement(sql);
            pstmt.setInt(1,aRoleId);
            rs=pstmt.executeQuery();
            while(rs.next())
                privall.add(rs.getString(1));

        }
        finally{cleanUp(con,null,pstmt,rs);}
        // Returns an ArrayList of String codes, which is empty when the role has no rows.
        return privall;
    }
}
