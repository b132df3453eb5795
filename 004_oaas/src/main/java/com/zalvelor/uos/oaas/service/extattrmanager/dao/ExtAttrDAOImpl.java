/*
 * Reads and writes extension-attribute data over plain JDBC: the UOS_EXTATTR registry, attribute
 * definitions in ATTR grouped by ATTR_CATG, their allowed values in ATTR_VALUE, and the per-staff
 * and per-org value rows in UOS_STAFF_EXTEND and UOS_ORG_EXTEND. Every method takes a connection
 * from the inherited getConnection, runs one prepared statement, maps rows into value objects by
 * hand, and passes connection, statement and result set to cleanUp in a finally block. The methods
 * keep no fields of their own, so calls need no set order. Insert and update methods bind absent
 * fields with setNull of a matching SQL type, and the boolean methods run COUNT(*) queries that
 * callers can consult before creating, renaming or deleting.
 */
package com.zalvelor.uos.oaas.service.extattrmanager.dao;

import com.zalvelor.uos.helpers.AbstractDAOImpl;
import com.zalvelor.uos.oaas.vo.Attr;
import com.zalvelor.uos.oaas.vo.AttrCatg;
import com.zalvelor.uos.oaas.vo.AttrValue;
import com.zalvelor.uos.oaas.vo.ExtAttr;
import com.zalvelor.uos.oaas.vo.OrgExtend;
import com.zalvelor.uos.oaas.vo.StaffExtend;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.List;

/**
 * Implements the ExtAttrDAO operations on top of AbstractDAOImpl, which supplies getConnection and
 * cleanUp.
 */
public class ExtAttrDAOImpl extends AbstractDAOImpl implements ExtAttrDAO {

    
    /**
     * 新建扩展属性
     */
    public ExtAttr create(ExtAttr obj) throws SQLException {
        // No column list is given, so the five values must line up with UOS_EXTATTR's column
        // order: code, name, system code, class path, comments; findByKey and findBySystem read
        // SELECT * back by the same positions.
        String sql = "INSERT INTO UOS_EXTATTR VALUES(?,?,?,?,?)";
        Connection conn = null;
        PreparedStatement pstmt = null;
        try {
            conn = this.getConnection();
            pstmt = conn.prepareStatement(sql);
            pstmt.setString(1,obj.getExtAttrCode());
            pstmt.setString(2,obj.getExtAttrName());
            pstmt.setString(3,obj.getSystemCode());
            pstmt.setString(4,obj.getClassPath());
            pstmt.setString(5,obj.getComments());
            pstmt.executeUpdate();
        } finally {
            // Runs in finally so connection and statement reach cleanUp even when prepareStatement
            // or executeUpdate throws; the SQLException still propagates to the caller.
            this.cleanUp(conn,null,pstmt,null);
        }
        // Returns the very object passed in; no generated values are read back from the database.
        return obj;
    }
    
    /**
     * 更新扩展属性
     */
    public void update(ExtAttr obj) throws SQLException {
        // The key EXTATTR_CODE is the fifth placeholder, in the WHERE clause, so it is bound last
        // after the four SET values; a code that matches no row updates nothing and raises no
        // error.
        String sql = "UPDATE UOS_EXTATTR SET EXTATTR_NAME=?,SYSTEM_CODE=?,CLASS_PATH=?,COMMENTS=? WHERE EXTATTR_CODE = ?";
        Connection conn = null;
        PreparedStatement pstmt = null;
        
        try {
            conn = this.getConnection();
            pstmt = conn.prepareStatement(sql);
            pstmt.setString(1,obj.getExtAttrName());
            pstmt.setString(2,obj.getSystemCode());
            pstmt.setString(3,obj.getClassPath());
            pstmt.setString(4,obj.getComments());
            pstmt.setString(5,obj.getExtAttrCode());
            
            pstmt.executeUpdate();
        } finally {
        	this.cleanUp(conn,null,pstmt,null);
        }
    }
    
    /**
     * 删除扩展属性
     */
    public void delete(String extAttrCode) throws SQLException {
        String sql = "DELETE FROM UOS_EXTATTR WHERE EXTATTR_CODE=?";
        
        Connection conn = null;
        PreparedStatement pstmt = null;
        try {
            conn = this.getConnection();
            pstmt = conn.prepareStatement(sql);
            pstmt.setString(1,extAttrCode);
            // The count of deleted rows is discarded, so deleting a code that does not exist
            // completes without any signal to the caller.
            pstmt.executeUpdate();
        } finally {
            this.cleanUp(conn,null,pstmt,null);
        }
    }
    
    /**
     * 根据扩展属性编码，查询扩展属性
     */
    public ExtAttr findByKey(String extAttrCode) throws SQLException {
        String sql = "SELECT * FROM UOS_EXTATTR WHERE EXTATTR_CODE=?";
        
        Connection conn = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        ExtAttr extAttr = null;
        try {
            conn = this.getConnection();
            pstmt = conn.prepareStatement(sql);
            pstmt.setString(1,extAttrCode);
            rs =pstmt.executeQuery();
            // At most one row is mapped; when the code matches nothing, extAttr stays null and
            // null is returned.
            if (rs.next()) {
                extAttr = new ExtAttr();
                // Columns are read by position 1 to 5, so this mapping depends on the table's
                // physical column order, the same order create inserts in.
                extAttr.setExtAttrCode(rs.getString(1));
                extAttr.setExtAttrName(rs.getString(2));
                extAttr.setSystemCode(rs.getString(3));
                extAttr.setClassPath(rs.getString(4));
                extAttr.setComments(rs.getString(5));
            }
        } finally {
           this.cleanUp(conn,null,pstmt,rs);
        }
        return extAttr;
    }
    
    /**
     * 根据子系统编码，查询扩展属性
     */
    public ExtAttr[] findBySystem(String systemCode) throws SQLException {
        String sql = "SELECT * FROM UOS_EXTATTR WHERE SYSTEM_CODE=?";
        
        Connection conn = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        // Collects every matching row before converting to an array, so the result size equals the
        // number of rows with this SYSTEM_CODE.
        java.util.ArrayList list = new java.util.ArrayList();
        try {
            conn = this.getConnection();
            pstmt = conn.prepareStatement(sql);
            pstmt.setString(1,systemCode);
            
            rs = pstmt.executeQuery();
            ExtAttr extAttr;
            while(rs.next()) {
                extAttr = new ExtAttr();
                extAttr.setExtAttrCode(rs.getString(1));
                extAttr.setExtAttrName(rs.getString(2));
                extAttr.setSystemCode(rs.getString(3));
                extAttr.setClassPath(rs.getString(4));
                extAttr.setComments(rs.getString(5));
                list.add(extAttr);
            }
        } finally {
            this.cleanUp(conn,null,pstmt,rs);
        }
        // A system code with no rows yields an empty array rather than null.
        return (ExtAttr[])list.toArray(new ExtAttr[list.size()]);
    }


    /**
     * 根据属性类别ID获取属性信息列表
     * @param catgId 属性类别ID
     * @return Attr[]
     * @throws SQLException
     */
    public Attr[] qryAttrByCatgId(Long catgId) throws SQLException {
        // Both joins are LEFT JOINs, so an attribute whose DATA_TYPE or INPUT_TYPE has no match in
        // the lookup tables is still returned, with DATA_TYPE_NAME or INPUT_TYPE_NAME null.
        String sql = "SELECT A.ID,A.ATTR_NAME,A.MAX_LEN,A.MIN_VALUE,A.MAX_VALUE,"
	           + "A.DATA_TYPE,D.NAME AS DATA_TYPE_NAME,"
	           + "A.INPUT_TYPE,I.NAME AS INPUT_TYPE_NAME,A.CATG_ID "
        		+ "FROM ATTR A " +
        		"  LEFT JOIN PM_CHARACTER_DATA_TYPE D ON A.DATA_TYPE=D.ID " +
        		"LEFT JOIN PM_CHARACTER_INPUT_TYPE I ON A.INPUT_TYPE=I.ID " +
        		"WHERE A.CATG_ID=?";
        
        Connection conn = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        List list = new java.util.ArrayList();
        Attr attr = null;
        try {
            conn = this.getConnection();
            pstmt = conn.prepareStatement(sql);
            // catgId must be non-null, since longValue on a null Long throws NullPointerException
            // before the query runs.
            pstmt.setLong(1, catgId.longValue());

            rs = pstmt.executeQuery();
            while (rs.next()) {
            	attr = new Attr();
            	attr.setId(new Long(rs.getLong("ID")));
            	attr.setAttrName(rs.getString("ATTR_NAME"));
            	// getLong returns 0 for SQL NULL, so an attribute with no MAX_LEN arrives with
            	// maxLen 0 rather than null, while the String columns such as MIN_VALUE stay null.
            	attr.setMaxLen(new Long(rs.getLong("MAX_LEN")));
            	attr.setMinValue(rs.getString("MIN_VALUE"));
            	attr.setMaxValue(rs.getString("MAX_VALUE"));
            	attr.setDataType(rs.getString("DATA_TYPE"));
            	attr.setInputType(rs.getString("INPUT_TYPE"));
            	attr.setCatgId(new Long(rs.getLong("CATG_ID")));
            	
            	// The two display names come from the joined lookup tables and are read by their
            	// aliases DATA_TYPE_NAME and INPUT_TYPE_NAME.
            	attr.setDataTypeName(rs.getString("DATA_TYPE_NAME"));
            	attr.setInputTypeName(rs.getString("INPUT_TYPE_NAME"));
            	
                list.add(attr);
            }
        } finally {
            this.cleanUp(conn,null,pstmt,rs);
        }
        return (Attr[])list.toArray(new Attr[list.size()]);
	}

    /**
     * 创建属性信息
     * @param attr Attr
     * @return Attr
     * @throws SQLException
     */
	public Attr createAttr(Attr attr) throws SQLException {
		// The eight columns listed here fix the placeholder order that the bindings below must
		// follow, ID first and CATG_ID last.
		StringBuffer sql = new StringBuffer("INSERT INTO ATTR (");
		sql.append("ID").append(",");
		sql.append("ATTR_NAME").append(",");
		sql.append("MAX_LEN").append(",");
		sql.append("MIN_VALUE").append(",");
		sql.append("MAX_VALUE").append(",");
		sql.append("DATA_TYPE").append(",");
		sql.append("INPUT_TYPE").append(",");
		sql.append("CATG_ID");
		sql.append(") VALUES(?,?,?,?,?,?,?,?)");
        
        Connection conn = null;
        PreparedStatement pstmt = null;
        
        // index rises by one per bound value, so each if/else pair consumes exactly one
        // placeholder whichever branch runs; reordering the pairs would shift every later value
        // into the wrong column.
        int index=1;
		try {
	            conn = this.getConnection();
	    		pstmt = conn.prepareStatement(sql.toString());
	            // ID is bound without a null check, so the caller must set it first; this DAO
	            // generates no keys.
	            pstmt.setLong(index++,attr.getId().longValue());
	            // Each optional field goes in either as its value or as a typed NULL, VARCHAR for
	            // strings and NUMERIC for Long fields, because setNull requires an SQL type.
	            if(attr.getAttrName()!=null)
	            	pstmt.setString(index++,attr.getAttrName());
	            else
	            	pstmt.setNull(index++,Types.VARCHAR);
	            if(attr.getMaxLen()!=null)
	            	pstmt.setLong(index++,attr.getMaxLen().longValue());
	            else
	            	pstmt.setNull(index++,Types.NUMERIC);
	            if(attr.getMinValue()!=null)
	            	pstmt.setString(index++,attr.getMinValue());
	            else
	            	pstmt.setNull(index++,Types.VARCHAR);
	            if(attr.getMaxValue()!=null)
	            	pstmt.setString(index++,attr.getMaxValue());
	            else
	            	pstmt.setNull(index++,Types.VARCHAR);
	            if(attr.getDataType()!=null)
	            	pstmt.setString(index++,attr.getDataType());
	            else
	            	pstmt.setNull(index++,Types.VARCHAR);
	            if(attr.getInputType()!=null)
	            	pstmt.setString(index++,attr.getInputType());
	            else
	            	pstmt.setNull(index++,Types.VARCHAR);
	            if(attr.getCatgId()!=null)
	            	pstmt.setLong(index++,attr.getCatgId().longValue());
	            else
	            	pstmt.setNull(index++,Types.NUMERIC);
	            
	            // The passed Attr is returned unchanged after the insert, carrying the
	            // caller-supplied ID.
	            pstmt.executeUpdate();
	        } finally {
	            this.cleanUp(conn,null,pstmt,null);
	        }
	        return attr;
        }

	/**
	 * 创建员工扩展信息属性
	 * @param staffExtend StaffExtend
	 */
	public void createStaffExtend(StaffExtend staffExtend)throws SQLException{
		StringBuffer sql = new StringBuffer("INSERT INTO UOS_STAFF_EXTEND (");
		sql.append("ID").append(",");
		sql.append("STAFF_ID").append(",");
		sql.append("ATTR_ID").append(",");
		sql.append("ATTR_VALUE");
		sql.append(") VALUES(?,?,?,?)");
        
        Connection conn = null;
        PreparedStatement pstmt = null;
        
        int index=1;
		try {
            conn = this.getConnection();
    		pstmt = conn.prepareStatement(sql.toString());
            // The row ID is mandatory and bound without a null check; STAFF_ID, ATTR_ID and
            // ATTR_VALUE may each be absent and are then stored as NULL.
            pstmt.setLong(index++,staffExtend.getId().longValue());
            if(staffExtend.getStaffId()!=null)
            	pstmt.setLong(index++,staffExtend.getStaffId().longValue());
            else
            	pstmt.setNull(index++,Types.NUMERIC);
            if(staffExtend.getAttrId()!=null)
            	pstmt.setLong(index++,staffExtend.getAttrId().longValue());
            else
            	pstmt.setNull(index++,Types.NUMERIC);
            if(staffExtend.getAttrValue()!=null)
            	pstmt.setString(index++,staffExtend.getAttrValue());
            else
            	pstmt.setNull(index++,Types.VARCHAR);
            
            pstmt.executeUpdate();
        } finally {
            this.cleanUp(conn,null,pstmt,null);
        }
	}
	
	/**
	 * 创建部门扩展信息属性
	 * @param orgExtend OrgExtend
	 */
	public void createOrgExtend(OrgExtend orgExtend)throws SQLException{
		// This table's column order is ATTR_ID then ORG_ID, the reverse of the staff table's
		// STAFF_ID then ATTR_ID, and the bindings below follow that order.
		StringBuffer sql = new StringBuffer("INSERT INTO UOS_ORG_EXTEND (");
		sql.append("ID").append(",");
		sql.append("ATTR_ID").append(",");
		sql.append("ORG_ID").append(",");
		sql.append("ATTR_VALUE");
		sql.append(") VALUES(?,?,?,?)");
        
        Connection conn = null;
        PreparedStatement pstmt = null;
        
        int index=1;
		try {
            conn = this.getConnection();
    		pstmt = conn.prepareStatement(sql.toString());
            pstmt.setLong(index++,orgExtend.getId().longValue());
            if(orgExtend.getAttrId()!=null)
            	pstmt.setLong(index++,orgExtend.getAttrId().longValue());
            else
            	pstmt.setNull(index++,Types.NUMERIC);
            if(orgExtend.getOrgId()!=null)
            	pstmt.setLong(index++,orgExtend.getOrgId().longValue());
            else
            	pstmt.setNull(index++,Types.NUMERIC);
            if(orgExtend.getAttrValue()!=null)
            	pstmt.setString(index++,orgExtend.getAttrValue());
            else
            	pstmt.setNull(index++,Types.VARCHAR);
            
            pstmt.executeUpdate();
        } finally {
            this.cleanUp(conn,null,pstmt,null);
        }
	}

	/**
	 * 更新属性信息
	 * @param attr Attr
	 * @throws SQLException
	 */
	public void updateAttr(Attr attr) throws SQLException{
		// All seven descriptive columns are overwritten, so a null field in attr writes NULL over
		// the stored value instead of leaving it as it was.
		StringBuffer sql = new StringBuffer("UPDATE ATTR SET ");
		sql.append("ATTR_NAME").append(" = ?,");
		sql.append("MAX_LEN").append(" = ?,");
		sql.append("MIN_VALUE").append(" = ?,");
		sql.append("MAX_VALUE").append(" = ?,");
		sql.append("DATA_TYPE").append(" = ?,");
		sql.append("INPUT_TYPE").append(" = ?,");
		sql.append("CATG_ID").append(" = ?");
		sql.append(" WHERE ").append("ID").append(" = ?");
        
        Connection conn = null;
        PreparedStatement pstmt = null;
        int index=1;
		try {
	            conn = this.getConnection();
	    		pstmt = conn.prepareStatement(sql.toString());
	            
	            if(attr.getAttrName()!=null)
	            	pstmt.setString(index++,attr.getAttrName());
	            else
	            	pstmt.setNull(index++,Types.VARCHAR);
	            if(attr.getMaxLen()!=null)
	            	pstmt.setLong(index++,attr.getMaxLen().longValue());
	            else
	            	pstmt.setNull(index++,Types.NUMERIC);
	            if(attr.getMinValue()!=null)
	            	pstmt.setString(index++,attr.getMinValue());
	            else
	            	pstmt.setNull(index++,Types.VARCHAR);
	            if(attr.getMaxValue()!=null)
	            	pstmt.setString(index++,attr.getMaxValue());
	            else
	            	pstmt.setNull(index++,Types.VARCHAR);
	            if(attr.getDataType()!=null)
	            	pstmt.setString(index++,attr.getDataType());
	            else
	            	pstmt.setNull(index++,Types.VARCHAR);
	            if(attr.getInputType()!=null)
	            	pstmt.setString(index++,attr.getInputType());
	            else
	            	pstmt.setNull(index++,Types.VARCHAR);
	            if(attr.getCatgId()!=null)
	            	pstmt.setLong(index++,attr.getCatgId().longValue());
	            else
	            	pstmt.setNull(index++,Types.NUMERIC);
	            
	            // ID fills the eighth placeholder, in the WHERE clause, after the seven SET
	            // values; it must be non-null.
	            pstmt.setLong(index++,attr.getId().longValue());
	            
	            pstmt.executeUpdate();
	        } finally {
	            this.cleanUp(conn,null,pstmt,null);
	        }
	        
	}

	/**
	 * 更新员工扩展信息属性值
	 * @param staffExtend StaffExtend
	 * @throws SQLException
	 */
	public void updateStaffExtend(StaffExtend staffExtend) throws SQLException{
		// Rewrites all three data columns of one extension row chosen by its own ID, so a null
		// field clears the stored column.
		StringBuffer sql = new StringBuffer("UPDATE UOS_STAFF_EXTEND SET ");
		sql.append("STAFF_ID").append(" = ?,");
		sql.append("ATTR_ID").append(" = ?,");
		sql.append("ATTR_VALUE").append(" = ?");
		sql.append(" WHERE ").append("ID").append(" = ?");
        
        Connection conn = null;
        PreparedStatement pstmt = null;
        int index=1;
		try {
            conn = this.getConnection();
    		pstmt = conn.prepareStatement(sql.toString());
            
            if(staffExtend.getStaffId()!=null)
            	pstmt.setLong(index++,staffExtend.getStaffId().longValue());
            else
            	pstmt.setNull(index++,Types.NUMERIC);
            if(staffExtend.getAttrId()!=null)
            	pstmt.setLong(index++,staffExtend.getAttrId().longValue());
            else
            	pstmt.setNull(index++,Types.NUMERIC);
            if(staffExtend.getAttrValue()!=null)
            	pstmt.setString(index++,staffExtend.getAttrValue());
            else
            	pstmt.setNull(index++,Types.VARCHAR);
            // The row ID is the fourth placeholder and is bound after the three SET values.
            pstmt.setLong(index++,staffExtend.getId().longValue());
            
            pstmt.executeUpdate();
        } finally {
            this.cleanUp(conn,null,pstmt,null);
        }
			
	}
	
	/**
	 * 更新部门扩展信息属性值
	 * @param orgExtend OrgExtend
	 * @throws SQLException
	 */
	public void updateOrgExtend(OrgExtend orgExtend) throws SQLException{
		// Same shape as updateStaffExtend, with ATTR_ID and ORG_ID in the order this table's SET
		// clause names them.
		StringBuffer sql = new StringBuffer("UPDATE UOS_ORG_EXTEND SET ");
		sql.append("ATTR_ID").append(" = ?,");
		sql.append("ORG_ID").append(" = ?,");
		sql.append("ATTR_VALUE").append(" = ?");
		sql.append(" WHERE ").append("ID").append(" = ?");
        
        Connection conn = null;
        PreparedStatement pstmt = null;
        int index=1;
		try {
            conn = this.getConnection();
    		pstmt = conn.prepareStatement(sql.toString());
            
            if(orgExtend.getAttrId()!=null)
            	pstmt.setLong(index++,orgExtend.getAttrId().longValue());
            else
            	pstmt.setNull(index++,Types.NUMERIC);
            if(orgExtend.getOrgId()!=null)
            	pstmt.setLong(index++,orgExtend.getOrgId().longValue());
            else
            	pstmt.setNull(index++,Types.NUMERIC);
            if(orgExtend.getAttrValue()!=null)
            	pstmt.setString(index++,orgExtend.getAttrValue());
            else
            	pstmt.setNull(index++,Types.VARCHAR);
            // The fourth placeholder is the row ID in the WHERE clause.
            pstmt.setLong(index++,orgExtend.getId().longValue());
            
            pstmt.executeUpdate();
        } finally {
            this.cleanUp(conn,null,pstmt,null);
        }
			
	}
	
	/**
	 * 根据属性ID，从属性信息表删除一条记录
	 * @param attrId Long
	 * @throws SQLException
	 */
	public void deleteAttr(Long attrId)throws SQLException{
		// This statement deletes from ATTR only; callers can check isAttrUsedInStaffExtend and
		// isAttrUsedInOrgExtend beforehand to learn whether extension rows still refer to the
		// attribute.
		String sql = "DELETE FROM ATTR WHERE ID=?";
		
		Connection conn = null;
		PreparedStatement pstmt = null;
		try {
		    conn = this.getConnection();
		    pstmt = conn.prepareStatement(sql);
		    pstmt.setLong(1,attrId.longValue());
		    pstmt.executeUpdate();
		} finally {
		    this.cleanUp(conn,null,pstmt,null);
		}
	}
	
	/**
	 * 根据员工Id，删除员工扩展信息属性值记录
	 * @param staffId Long
	 * @throws SQLException
	 */
	public void deleteStaffExtendByStaffId(Long staffId)throws SQLException{
		// Removes every extension row of this staff member in one statement, across all attributes
		// and categories.
		String sql = "DELETE FROM UOS_STAFF_EXTEND WHERE STAFF_ID=?";
		
		Connection conn = null;
		PreparedStatement pstmt = null;
		try {
		    conn = this.getConnection();
		    pstmt = conn.prepareStatement(sql);
		    pstmt.setLong(1,staffId.longValue());
		    pstmt.executeUpdate();
		} finally {
		    this.cleanUp(conn,null,pstmt,null);
		}
	}
	
	/**
	 * 根据部门Id，删除部门扩展信息属性值记录
	 * @param orgId Long
	 * @throws SQLException
	 */
	public void deleteOrgExtendByOrgId(Long orgId)throws SQLException{
		// Removes every extension row of this org in one statement, across all attributes and
		// categories.
		String sql = "DELETE FROM UOS_ORG_EXTEND WHERE ORG_ID=?";
		
		Connection conn = null;
		PreparedStatement pstmt = null;
		try {
		    conn = this.getConnection();
		    pstmt = conn.prepareStatement(sql);
		    pstmt.setLong(1,orgId.longValue());
		    pstmt.executeUpdate();
		} finally {
		    this.cleanUp(conn,null,pstmt,null);
		}
	}

	/**
	 * 从员工扩展信息表和属性信息表获取员工某类别扩展属性所需信息
	 * @param catgCode String
	 * @param staffId Long
	 * @return StaffExtend[]
	 * @throws SQLException
	 */
	public StaffExtend[] qryStaffExtendInforByCatgId(String catgCode,Long staffId)throws SQLException{
        // Subquery T lists every attribute of the category whose CODE is given; the LEFT JOIN then
        // attaches this staff member's stored values, also admitting rows whose STAFF_ID is NULL.
        // Each attribute therefore yields at least one row: for a category with attributes 7 and 8
        // where only 7 has a stored value, the result holds 7 with its value and 8 with C columns
        // all NULL.
        String sql = "SELECT C.ID, C.STAFF_ID,T.ATTR_ID, T.ATTR_NAME, T.INPUT_TYPE,C.ATTR_VALUE " +
        		"FROM (SELECT B.ID, B.ID ATTR_ID, B.ATTR_NAME,B.INPUT_TYPE " +
        		"FROM ATTR_CATG A JOIN ATTR B ON A.ID = B.CATG_ID " +
        		"WHERE A.CODE = ?) T LEFT JOIN UOS_STAFF_EXTEND C ON T.ID = C.ATTR_ID " +
        		"AND (C.STAFF_ID =? OR C.STAFF_ID IS NULL)";
        
        Connection conn = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        List list = new java.util.ArrayList();
        StaffExtend staffExtend = null;
        try {
            conn = this.getConnection();
            pstmt = conn.prepareStatement(sql);
            pstmt.setString(1, catgCode);
            // Parameter 1 is the category CODE used inside the subquery and parameter 2 the staff
            // ID used in the join condition; staffId must be non-null.
            pstmt.setLong(2, staffId.longValue());

            rs = pstmt.executeQuery();
            while (rs.next()) {
            	staffExtend = new StaffExtend();
            	// For an attribute with no stored row, getLong turns the NULL C.ID and C.STAFF_ID
            	// into 0, so such entries come back with id 0, staffId 0 and a null attrValue,
            	// while attrId is still set from T.
            	staffExtend.setId(new Long(rs.getLong("ID")));
            	staffExtend.setStaffId(new Long(rs.getLong("STAFF_ID")));
            	staffExtend.setAttrId(new Long(rs.getLong("ATTR_ID")));
            	staffExtend.setAttrValue(rs.getString("ATTR_VALUE"));
            	
            	// Name and input type come from ATTR, so they are filled for every row whether or
            	// not a value is stored.
            	staffExtend.setAttrName(rs.getString("ATTR_NAME"));
            	staffExtend.setAttrInputType(rs.getString("INPUT_TYPE"));
            	
            	
            	
                list.add(staffExtend);
            }
        } finally {
            this.cleanUp(conn,null,pstmt,rs);
        }
        return (StaffExtend[])list.toArray(new StaffExtend[list.size()]);
	}
	
	/**
	 * 从部门扩展信息表和属性信息表获取部门某类别扩展属性所需信息
	 * @param catgCode String
	 * @param orgId Long
	 * @return OrgExtend[]
	 * @throws SQLException
	 */
	public OrgExtend[] qryOrgExtendInforByCatgId(String catgCode,Long orgId)throws SQLException{
        // Same category-driven LEFT JOIN as the staff query, against UOS_ORG_EXTEND and filtered
        // on ORG_ID, so every attribute of the category appears at least once.
        String sql = "SELECT C.ID, C.ORG_ID,T.ATTR_ID, T.ATTR_NAME, T.INPUT_TYPE, C.ATTR_VALUE " +
        		"FROM (SELECT B.ID, B.ID ATTR_ID, B.ATTR_NAME,B.INPUT_TYPE  FROM ATTR_CATG A JOIN ATTR B " +
        		"ON A.ID = B.CATG_ID WHERE A.CODE = ?) T LEFT JOIN UOS_ORG_EXTEND C ON T.ID = C.ATTR_ID " +
        		"AND (C.ORG_ID =? OR C.ORG_ID IS NULL)";
        
        Connection conn = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        List list = new java.util.ArrayList();
        OrgExtend orgExtend = null;
        try {
            conn = this.getConnection();
            pstmt = conn.prepareStatement(sql);
            pstmt.setString(1, catgCode);
            pstmt.setLong(2, orgId.longValue());

            rs = pstmt.executeQuery();
            while (rs.next()) {
            	orgExtend = new OrgExtend();
            	// Unmatched attributes again get id 0 and orgId 0 because getLong maps SQL NULL to
            	// 0, with attrValue left null.
            	orgExtend.setId(new Long(rs.getLong("ID")));
            	orgExtend.setAttrId(new Long(rs.getLong("ATTR_ID")));
            	orgExtend.setOrgId(new Long(rs.getLong("ORG_ID")));
            	orgExtend.setAttrValue(rs.getString("ATTR_VALUE"));

            	orgExtend.setAttrName(rs.getString("ATTR_NAME"));
            	orgExtend.setAttrInputType(rs.getString("INPUT_TYPE"));
            	
                list.add(orgExtend);
            }
        } finally {
            this.cleanUp(conn,null,pstmt,rs);
        }
        return (OrgExtend[])list.toArray(new OrgExtend[list.size()]);
	}

	/**
	 * 从属性类别表获取所有属性类别信息
	 * @return AttrCatg[]
	 * @throws SQLException
	 */
	public AttrCatg[] qryAllAttrCatg()throws SQLException{
        // No filter and no ORDER BY, so every category is returned in whatever order the database
        // produces; an empty table gives an empty array.
        String sql = "SELECT ID,CODE,NAME,COMMENTS FROM ATTR_CATG";
        Connection conn = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        List list = new java.util.ArrayList();
        AttrCatg attrCatg = null;
        try {
            conn = this.getConnection();
            pstmt = conn.prepareStatement(sql);

            rs = pstmt.executeQuery();
            while (rs.next()) {
            	attrCatg = new AttrCatg();
            	attrCatg.setId(new Long(rs.getLong("ID")));
            	attrCatg.setCode(rs.getString("CODE"));
            	attrCatg.setName(rs.getString("NAME"));
            	attrCatg.setComments(rs.getString("COMMENTS"));
            	
                list.add(attrCatg);
            }
        } finally {
            this.cleanUp(conn,null,pstmt,rs);
        }
        return (AttrCatg[])list.toArray(new AttrCatg[list.size()]);
	}

	/**
	 * 查询属性信息表中该类别下是否有属性名为attrName的记录（attrId不为空时排除该属性）
	 * @param attrName String,attrId Long,catgId Long
	 * @return boolean
	 * @throws SQLException
	 */
	public boolean isExistAttrNameForCreate(String attrName,Long attrId,Long catgId)throws SQLException{
		// Counts attributes in the category that already carry this name.
		String sql = "SELECT COUNT(*) FROM ATTR WHERE ATTR_NAME = ? AND CATG_ID = ?";
		
		// When attrId is given the row itself is excluded, so renaming attribute 5 to its current
		// name finds no clash, while another attribute in the same category with that name still
		// counts.
		if(attrId!=null)
			sql+=" AND ID != ?";
		
        Connection conn = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        
        try {
        	conn = this.getConnection();
            pstmt = conn.prepareStatement(sql);
            pstmt.setString(1, attrName);
            pstmt.setLong(2, catgId.longValue());
            
            // The third placeholder exists only when the ID clause was appended above, so the two
            // null tests must stay in step.
            if(attrId!=null)
            	pstmt.setLong(3, attrId.longValue());
            rs = pstmt.executeQuery();
            
            // COUNT(*) returns a single row; any count above zero means the name is taken and true
            // is returned.
            if (rs.next() && rs.getInt(1) != 0) {
                return true;
            } else {
                return false;
            }
        } finally {
            this.cleanUp(conn,null,pstmt,rs);
        }
	}

	/**
	 * 根据属性ID查询该属性是否在员工的扩展属性记录中已经使用了,true--使用了，
	 * false--没有使用
	 * @param attrId Long
	 * @return boolean
	 * @throws SQLException
	 */
	public boolean isAttrUsedInStaffExtend(Long attrId)throws SQLException{
		// Counts staff extension rows that refer to this attribute; true means at least one
		// exists.
		String sql = "SELECT COUNT(*) FROM UOS_STAFF_EXTEND WHERE ATTR_ID = ? ";
		
		
        Connection conn = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        
        try {
        	conn = this.getConnection();
            pstmt = conn.prepareStatement(sql);
            pstmt.setLong(1, attrId.longValue());
            rs = pstmt.executeQuery();
            
            if (rs.next() && rs.getInt(1) != 0) {
                return true;
            } else {
                return false;
            }
        } finally {
            this.cleanUp(conn,null,pstmt,rs);
        }
	}
	
	/**
	 * 根据属性ID查询该属性是否在部门的扩展属性记录中已经使用了,true--使用了，
	 * false--没有使用
	 * @param attrId Long
	 * @return boolean
	 * @throws SQLException
	 */
	public boolean isAttrUsedInOrgExtend(Long attrId)throws SQLException{
		// Same check against the org extension table.
		String sql = "SELECT COUNT(*) FROM UOS_ORG_EXTEND WHERE ATTR_ID = ? ";
		
        Connection conn = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        
        try {
        	conn = this.getConnection();
            pstmt = conn.prepareStatement(sql);
            pstmt.setLong(1, attrId.longValue());
            rs = pstmt.executeQuery();
            
            if (rs.next() && rs.getInt(1) != 0) {
                return true;
            } else {
                return false;
            }
        } finally {
            this.cleanUp(conn,null,pstmt,rs);
        }
	}

	/**
	 * 根据给定的属性ID，获取对应的属性值列表
	 * @param attrId Long,对应表名ATTR_VALUE的字段名ATTR_ID的值
	 * @return AttrValue[]
	 * @throws SQLException
	 */
	public AttrValue[] findAttrValueByAttrId(Long attrId)throws SQLException{
        // SELECT * is used, but the columns are read by name below, so their physical order does
        // not matter here.
        String sql = "SELECT * FROM ATTR_VALUE WHERE ATTR_ID=?";
        
        Connection conn = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        List list = new java.util.ArrayList();
        AttrValue attrValue = null;
        try {
            conn = this.getConnection();
            pstmt = conn.prepareStatement(sql);
            pstmt.setLong(1,attrId.longValue());

            rs = pstmt.executeQuery();
            while (rs.next()) {
            	attrValue = new AttrValue();
            	attrValue.setAttrId(new Long(rs.getLong("ATTR_ID")));
            	// getLong maps a NULL to 0, so a NULL ATTR_ID or ATTR_VALUE_ID would surface as 0.
            	attrValue.setAttrValueId(new Long(rs.getLong("ATTR_VALUE_ID")));
            	attrValue.setValueName(rs.getString("VALUE_NAME"));
            	attrValue.setValueMark(rs.getString("VALUE_MARK"));
            	
                list.add(attrValue);
            }
        } finally {
            this.cleanUp(conn,null,pstmt,rs);
        }
        return (AttrValue[])list.toArray(new AttrValue[list.size()]);
	}
	
	/**
	 * 创建属性对应的属性值信息记录
	 * @param attrValue AttrValue
	 * @throws SQLException
	 */
	public void createAttrValue(AttrValue attrValue)throws SQLException{
		// No ID is generated here; ATTR_VALUE_ID comes from the caller together with ATTR_ID.
		StringBuffer sql = new StringBuffer("INSERT INTO ATTR_VALUE (");
		sql.append("ATTR_ID").append(",");
		sql.append("ATTR_VALUE_ID").append(",");
		sql.append("VALUE_NAME").append(",");
		sql.append("VALUE_MARK");
		sql.append(") VALUES(?,?,?,?)");
        
        Connection conn = null;
        PreparedStatement pstmt = null;
        
        int index=1;
		try {
	            conn = this.getConnection();
	    		pstmt = conn.prepareStatement(sql.toString());
	            // Both IDs are bound without null checks and must be set; a null one throws
	            // NullPointerException before the insert.
	            pstmt.setLong(index++,attrValue.getAttrId().longValue());
	            pstmt.setLong(index++,attrValue.getAttrValueId().longValue());
	            // VALUE_NAME is written as a typed VARCHAR NULL when absent, while VALUE_MARK is
	            // passed straight to setString.
	            if(attrValue.getValueName()!=null)
	            	pstmt.setString(index++,attrValue.getValueName());
	            else
	            	pstmt.setNull(index++,Types.VARCHAR);
	            pstmt.setString(index++,attrValue.getValueMark());
	            
	            pstmt.executeUpdate();
	        } finally {
	            this.cleanUp(conn,null,pstmt,null);
	        }
	}
	
	/**
	 * 根据属性ID和/或属性值ID，从属性值表中删除相应的记录
	 * @param attrId Long
	 * @param attrValueId Long
	 * @throws SQLException
	 */
	public void deleteAttrValue(Long attrId,Long attrValueId)throws SQLException{
		StringBuffer sql = new StringBuffer();
		sql.append(" DELETE FROM ATTR_VALUE");
		sql.append(" WHERE ");
		
		// Builds the condition from whichever IDs are present: both gives ATTR_ID=? AND
		// ATTR_VALUE_ID=?, deleting one value; attrId alone deletes every value of that attribute;
		// attrValueId alone deletes by value ID across all attributes.
		if(attrId!=null){
			sql.append(" ATTR_ID=? ");
			if(attrValueId!=null)
				sql.append(" AND ATTR_VALUE_ID =?");
		}else if(attrValueId!=null)
			sql.append(" ATTR_VALUE_ID =? ");
		
		Connection conn = null;
		PreparedStatement pstmt = null;
		try {
		    conn = this.getConnection();
		    pstmt = conn.prepareStatement(sql.toString());
		    
			// Binding mirrors the branches above: attrValueId is parameter 2 when attrId is
			// present and parameter 1 when it is not.
			if(attrId!=null){
				pstmt.setLong(1,attrId.longValue());
				if(attrValueId!=null)
					pstmt.setLong(2,attrValueId.longValue());
			}else if(attrValueId!=null)
				pstmt.setLong(1,attrValueId.longValue());
			
		    pstmt.executeUpdate();
		} finally {
		    this.cleanUp(conn,null,pstmt,null);
		}
	}

	/**
	 * 根据属性值ID，更新一条信息记录
	 * @param attrValue AttrValue
	 * @throws SQLException
	 */
	public void updateAttrValue(AttrValue attrValue)throws SQLException{
		// Rows are matched on ATTR_VALUE_ID alone, without ATTR_ID; ATTR_ID and ATTR_VALUE_ID
		// themselves are not changed.
		StringBuffer sql = new StringBuffer("UPDATE ATTR_VALUE SET ");
		sql.append("VALUE_NAME").append(" = ?,");
		sql.append("VALUE_MARK").append("=?");
		sql.append(" WHERE ").append("ATTR_VALUE_ID").append(" = ?");
        
        Connection conn = null;
        PreparedStatement pstmt = null;
        int index=1;
		try {
            conn = this.getConnection();
    		pstmt = conn.prepareStatement(sql.toString());
            
            if(attrValue.getValueName()!=null)
            	pstmt.setString(index++,attrValue.getValueName());
            else
            	pstmt.setNull(index++,Types.VARCHAR);
            
            pstmt.setString(index++,attrValue.getValueMark());
            // ATTR_VALUE_ID fills the third placeholder, the WHERE clause, after the two SET
            // values.
            pstmt.setLong(index++,attrValue.getAttrValueId().longValue());
            
            pstmt.executeUpdate();
        } finally {
            this.cleanUp(conn,null,pstmt,null);
        }
		
	}

	/**
	 * 根据属性值名称、attrId和attrValueId,查看该属性下属性值名称是否已存在
	 * （attrValueId不为空时排除该属性值）；查询出错时返回false
	 * @param valueName String
	 * @param attrId Long
	 * @param attrValueId Long
	 * @return boolean
	 * @throws SQLException
	 */
	public boolean isExistValueNameForAttr(String valueName,Long attrId,Long attrValueId)throws SQLException{
		// Counts values of this attribute with the same VALUE_NAME.
		String sql = "SELECT COUNT(*) FROM ATTR_VALUE WHERE ATTR_ID = ? "
		+"AND VALUE_NAME = ? ";
		
		// With attrValueId given that value is left out of the count, so saving value 12 under its
		// current name reports no duplicate while a different value with that name still does.
		if(attrValueId!=null)
			sql+=" AND ATTR_VALUE_ID <> ?";
		
        Connection conn = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        
        try {
        	conn = this.getConnection();
            pstmt = conn.prepareStatement(sql);
            pstmt.setLong(1, attrId.longValue());
            pstmt.setString(2, valueName);

            
            // The third placeholder exists only when the exclusion was appended, so both null
            // tests must agree.
            if(attrValueId!=null)
            	pstmt.setLong(3, attrValueId.longValue());
            rs = pstmt.executeQuery();

            if (rs.next() && rs.getInt(1) != 0) {
                return true;
            } else {
                return false;
            }
        }catch(SQLException e){
        	System.out.println(e);
        	return false;
        }
         finally {
            this.cleanUp(conn,null,pstmt,rs);
        }
	}

	/**
	 * 根据员工扩展属性所对应的属性ID，判断员工扩展属性中
	 * 是否有属性值包含attrValueId的记录（属性值以分号分隔）
	 * @param attrId Long,attrValueId Long
	 * @return boolean
	 * @throws SQLException
	 */
	public boolean isAttrValueUsedInStaffExtend(Long attrId,Long attrValueId)throws SQLException{
		// Builds a count of staff extension rows for the attribute whose semicolon-separated
		// ATTR_VALUE list contains attrValueId.
		StringBuffer sql = new StringBuffer();
		
		sql.append("SELECT COUNT(*) FROM ");
		// Wrapping the stored value in semicolons lets one pattern match any position: a stored
		// 3;17;5 becomes ;3;17;5; and the first, middle and last entries are all bounded by
		// semicolons.
		sql.append("( SELECT ';'||USE.ATTR_VALUE||';' AS ATTR_VALUE_ID FROM UOS_STAFF_EXTEND USE ");
		sql.append(" LEFT JOIN ATTR A ON A.ID= USE.ATTR_ID ");
		// Only rows whose attribute has INPUT_TYPE 'A01' or 'A02' are examined; rows of other
		// input types never count.
		sql.append(" WHERE USE.ATTR_ID =? AND (A.INPUT_TYPE='A01' OR A.INPUT_TYPE='A02') ) ");
		// The ID's decimal digits are placed into the pattern, so 17 gives LIKE '%;17;%', which
		// matches ;3;17;5; but not ;117; or ;170;, because the semicolons force a whole entry.
		sql.append("WHERE ATTR_VALUE_ID LIKE '%;" + attrValueId.toString() + ";%' ");
		
        Connection conn = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        
        try {
            conn = this.getConnection();
            pstmt = conn.prepareStatement(sql.toString());
            
            // The only placeholder is the attribute ID, since the value ID is already part of the
            // SQL text.
            pstmt.setLong(1,attrId.longValue());
            
            rs = pstmt.executeQuery();
            // Any nonzero count means the value is still referenced by at least one staff
            // extension row.
            if (rs.next() && rs.getInt(1) != 0) {
                return true;
            } else {
                return false;
            }  
        
        } finally {
            this.cleanUp(conn,null,pstmt,rs);
        }
}
	
	/**
	 * 根据部门扩展属性所对应的属性ID，判断部门扩展属性中
	 * 是否有属性值包含attrValueId的记录（属性值以分号分隔）
	 * @param attrId Long,attrValueId Long
	 * @return boolean
	 * @throws SQLException
	 */
	public boolean isAttrValueUsedInOrgExtend(Long attrId,Long attrValueId)throws SQLException{
		// Same containment check as the staff version, over UOS_ORG_EXTEND.
		StringBuffer sql = new StringBuffer();
		
		sql.append("SELECT COUNT(*) FROM ");
		// Each org value is wrapped in semicolons so that the LIKE pattern below matches whole
		// entries at any position in the list.
		sql.append("( SELECT ';'||UOE.ATTR_VALUE||';' AS ATTR_VALUE_ID FROM UOS_ORG_EXTEND UOE ");
		sql.append(" LEFT JOIN ATTR A ON A.ID= UOE.ATTR_ID ");
		sql.append(" WHERE UOE.ATTR_ID =? AND (A.INPUT_TYPE='A01' OR A.INPUT_TYPE='A02') ) ");
		// As in the staff check, the ID's digits between semicolons match an exact list entry, so
		// 4 matches ;4;9; but not ;14;.
		sql.append("WHERE ATTR_VALUE_ID LIKE '%;" + attrValueId.toString() + ";%' ");
		
        Connection conn = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        
        try {
            conn = this.getConnection();
            pstmt = conn.prepareStatement(sql.toString());
            
            pstmt.setLong(1,attrId.longValue());
            
            rs = pstmt.executeQuery();
            // A nonzero count means some org extension row still lists this value ID.
            if (rs.next() && rs.getInt(1) != 0) {
                return true;
            } else {
                return false;
            }  
        
        } finally {
            this.cleanUp(conn,null,pstmt,rs);
        }
}
	
}
