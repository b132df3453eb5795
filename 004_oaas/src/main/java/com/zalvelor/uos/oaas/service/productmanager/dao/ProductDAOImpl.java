/*
 * Database-neutral JDBC implementation of ProductDAO over two tables: PM_PRODUCT rows whose
 * COMMENTS is 'ODSO', and PB_EXCH rows whose PARENT_EXCH_ID is not a single space. Each method
 * opens its own connection and releases it in finally through AbstractDAOImpl.cleanUp, so no state
 * is shared between calls. The paged queries let DAOUtils turn a base query into a page and then
 * drop its temporary table. The two updates write exactly the values those filters exclude, so an
 * updated row disappears from later queries and counts.
 */
package com.zalvelor.uos.oaas.service.productmanager.dao;

import com.zalvelor.uos.exception.RequiredException;
import com.zalvelor.uos.exception.SystemException;
import com.zalvelor.uos.helpers.AbstractDAOImpl;
import com.zalvelor.uos.helpers.DAOUtils;
import com.zalvelor.uos.oaas.vo.Product;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class ProductDAOImpl extends AbstractDAOImpl implements ProductDAO {

    /**
     * Per-instance logger; the class object behind its name is cached in a static field through
     * loadClass.
     */
    Logger log = Logger.getLogger(productDaoImplClass == null ? (productDaoImplClass = loadClass("com.zalvelor.uos.oaas.service.productmanager.dao.ProductDAOImpl"))
	    : productDaoImplClass);

    /**
     * Used by ProductDAOFactory, which instantiates subclasses reflectively through this
     * no-argument form.
     */
    public ProductDAOImpl() {
    }

    /**
     * Lets callers choose the connection name and whether it comes from the configuration file;
     * both are handled by AbstractDAOImpl.
     */
    public ProductDAOImpl(String connectionName, boolean useConfigFile) {
	super(connectionName, useConfigFile);
    }

    public ProductDAOImpl(String connectionName, boolean useConfigFile,
	    String dbType) {
	super(connectionName, useConfigFile, dbType);
    }

    /**
     * 统计主数据中心下的产品信息总数
     */
    public int findTotalPages4Odso() throws SQLException {
	// Returns a row count, not a page count; callers divide by page size themselves.
	String sqlStmt = "SELECT COUNT(ID) FROM PM_PRODUCT WHERE COMMENTS = 'ODSO' ";
	Connection conn = null;
	PreparedStatement stmt = null;
	ResultSet rset = null;

	try {
	    conn = getConnection();
	    stmt = conn.prepareStatement(sqlStmt);
	    rset = stmt.executeQuery();

	    // COUNT yields one row even when no product matches, so the 0 branch only guards an empty
	    // result set.
	    if (!rset.next())
		return 0;
	    else
		return rset.getInt(1);
	} finally {
	    cleanUp(conn, null, stmt, rset);
	}
    }

    /**
     * 统计设备仓库总数，可按仓库名称前缀筛选
     */
    public int findTotalPages4Exch(String exchName) throws SQLException {
	// The count uses the same base filter as queryExch4Odso, so totals and pages agree.
	String sqlStmt = "SELECT COUNT(ID) FROM PB_EXCH WHERE PARENT_EXCH_ID "
		+ " <> ' ' ";
	// Null and empty names both mean no name filter; % or _ in the name still act as LIKE
	// wildcards. Example: A'B becomes EXCH_NAME LIKE 'A''B%'.
	if (exchName != null && !"".equals(exchName)) {
	    // 单引号转义，防止拼接进SQL的名称破坏语句
	    sqlStmt += " AND EXCH_NAME LIKE '" + exchName.replace("'", "''") + "%' ";
	}
	Connection conn = null;
	PreparedStatement stmt = null;
	ResultSet rset = null;

	try {
	    conn = getConnection();
	    stmt = conn.prepareStatement(sqlStmt);
	    rset = stmt.executeQuery();

	    // One count row is expected; an empty result set is reported as 0.
	    if (!rset.next())
		return 0;
	    else
		return rset.getInt(1);
	} finally {
	    cleanUp(conn, null, stmt, rset);
	}
    }

    /**
     * 根据主数据中心分页查询产品信息
     * 
     * @throws SQLException
     */
    public Product[] queryProduct4Odso(int page, int pageSize)
	    throws SQLException {
	// Pages are 1-based: page 3 with pageSize 20 gives offset 40, so rows 41 to 60.
	int startIndex = (page - 1) * pageSize;
	StringBuffer querySQL = new StringBuffer(
		" SELECT NAME,PROD_ALIAS,TYPE_ID,CRM_PROD_ID FROM PM_PRODUCT WHERE COMMENTS = 'ODSO' ");

	Connection conn = null;
	PreparedStatement ps = null;
	ResultSet rs = null;
	List result = new ArrayList();
	try {
	    conn = getConnection();
	    // DAOUtils.populateQuerySQL receives the base query, offset, page size and connection and
	    // returns the SQL actually prepared.
	    ps = conn.prepareStatement(DAOUtils.populateQuerySQL(querySQL
		    .toString(), startIndex, pageSize, conn));
	    rs = ps.executeQuery();
	    while (rs.next()) {
		Product product = new Product();
		// Only the four selected columns are filled; other Product fields stay at their defaults.
		product.setName(rs.getString("NAME"));
		product.setAliasName(rs.getString("PROD_ALIAS"));
		product.setType(rs.getString("TYPE_ID"));
		product.setCode(rs.getString("CRM_PROD_ID"));
		result.add(product);
	    }
	    // Called on the same connection after all rows are read, and only when no exception
	    // occurred; cleanUp then closes everything.
	    DAOUtils.dropDataPageTempTable(conn);
	} catch (RequiredException e) {
	    throw new SQLException(e.getMessage());
	} catch (SystemException e) {
	    throw new SQLException(e.getMessage());
	} finally {
	    cleanUp(conn, null, ps, rs);
	}
	// An empty page yields a zero-length array, never null.
	return (Product[]) result.toArray(new Product[result.size()]);
    }

    /**
     * 按仓库名称前缀筛选，分页查询设备仓库
     * 
     * @throws SQLException
     */
    public Product[] queryExch4Odso(String exchName, int page, int pageSize)
	    throws SQLException {
	// Same 1-based offset arithmetic as queryProduct4Odso.
	int startIndex = (page - 1) * pageSize;
	StringBuffer querySQL = new StringBuffer(
		" SELECT AREA_ID,EXCH_NAME,EXCH_NAME_AB,ID FROM PB_EXCH WHERE PARENT_EXCH_ID "
			+ " <> ' ' ");
	// Must stay identical to the filter in findTotalPages4Exch, or page counts and page contents
	// diverge.
	if (exchName != null && !"".equals(exchName)) {
	    // 单引号转义，防止拼接进SQL的名称破坏语句
	    querySQL.append(" AND EXCH_NAME LIKE '" + exchName.replace("'", "''") + "%' ");
	}

	Connection conn = null;
	PreparedStatement ps = null;
	ResultSet rs = null;
	List result = new ArrayList();
	try {
	    conn = getConnection();
	    ps = conn.prepareStatement(DAOUtils.populateQuerySQL(querySQL
		    .toString(), startIndex, pageSize, conn));
	    rs = ps.executeQuery();
	    while (rs.next()) {
		Product product = new Product();
		// AREA_ID is read as an int, so a NULL column gives JDBC's 0 and is stored as "0".
		product.setAreaId(String.valueOf(rs.getInt("AREA_ID")));
		product.setExchName(rs.getString("EXCH_NAME"));
		product.setExchNameAB(rs.getString("EXCH_NAME_AB"));
		// Exchange rows reuse Product but fill only the area, name, abbreviation and id fields.
		product.setId(rs.getString("ID"));
		result.add(product);
	    }
	    // Same temporary-table cleanup as in queryProduct4Odso, after the rows are read.
	    DAOUtils.dropDataPageTempTable(conn);
	} catch (RequiredException e) {
	    throw new SQLException(e.getMessage());
	} catch (SystemException e) {
	    throw new SQLException(e.getMessage());
	} finally {
	    cleanUp(conn, null, ps, rs);
	}
	return (Product[]) result.toArray(new Product[result.size()]);
    }

    /**
     * 根据code编码修改处理状态
     * 
     * @param code
     * @throws SQLException
     */
    public void updateStateByCode(String code) throws SQLException {
	// 更新SQL存储
	String sql = "UPDATE PM_PRODUCT SET " + "STATE=?, COMMENTS=? "
		+ "WHERE CRM_PROD_ID=?";

	// Parameter index, advanced after each bind so the order follows the placeholders.
	int i;

	// 准备jdbc操作变量
	Connection conn = null;
	PreparedStatement ps = null;

	try {// 获得数据库连接
	    conn = getConnection();

	    // 执行更新操作
	    i = 1;
	    ps = conn.prepareStatement(sql);
	    // Writes a fixed state and a single-space comment; the blank comment no longer equals
	    // 'ODSO', so the product drops out of queryProduct4Odso and findTotalPages4Odso.
	    ps.setString(i++, "10A");
	    ps.setString(i++, " ");
	    ps.setString(i++, code);
	    // The affected-row count is ignored; a code that matches no row is not an error.
	    ps.executeUpdate();
	} finally {
	    cleanUp(conn, null, ps, null);
	}
    }

    /**
     * 根据id置空上级仓库
     * 
     * @param id
     * @throws SQLException
     */
    public void updateStateByExchId(String id) throws SQLException {
	// 更新SQL存储
	String sql = "UPDATE PB_EXCH SET " + "PARENT_EXCH_ID = ?  WHERE ID = ? ";

	int i;

	// 准备jdbc操作变量
	Connection conn = null;
	PreparedStatement ps = null;

	try {// 获得数据库连接
	    conn = getConnection();

	    // 执行更新操作
	    i = 1;
	    ps = conn.prepareStatement(sql);
	    // A single space is exactly what the <> ' ' filter excludes, so the row leaves
	    // queryExch4Odso and findTotalPages4Exch.
	    ps.setString(i++, " ");
	    ps.setString(i++, id);
	    // Zero matching rows is silently accepted, as in updateStateByCode.
	    ps.executeUpdate();
	} finally {
	    cleanUp(conn, null, ps, null);
	}
    }

    /**
     * Filled by the logger initialization, not reset since it has no initializer.
     */
    static Class productDaoImplClass;

    /**
     * Wraps ClassNotFoundException in NoClassDefFoundError so field initializers can call it
     * without try blocks.
     */
    static Class loadClass(String className) {
	try {
	    return Class.forName(className);
	} catch (ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }
}
