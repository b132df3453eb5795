/*
 * Reads and writes the organization tree kept in UOS_ORG, and the staff-to-organization grants in
 * UOS_STAFF_QUALIFIEDORG, mapping rows to Organization value objects. Each organization stores
 * ORG_PATH_CODE, which is its ancestors' ids and its own joined by dots. create builds that code
 * from the parent, and the subtree, route and delete methods match on it by equality or by a
 * "code.%" prefix. Most public methods take a connection from getConnection, run one statement and
 * release everything through cleanUp in a finally block. The private helpers findOrgPathCode and
 * findOrgByOrgTemp borrow the caller's connection and close only their own statement and result
 * set.
 */
package com.zalvelor.uos.oaas.service.orgmanager.dao;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.client.SequenceGenerator;
import com.zalvelor.uos.helpers.AbstractDAOImpl;
import com.zalvelor.uos.helpers.DAOSysException;
import com.zalvelor.uos.oaas.exception.OAASError;
import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.Area;
import com.zalvelor.uos.oaas.vo.Organization;
import com.zalvelor.uos.util.DateUtilities;
import com.zalvelor.uos.util.StringUtils;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.StringTokenizer;

import org.apache.log4j.Logger;

/**
 * 
 * @ClassName: OrganizationDAOImpl
 * @Description: 组织DAO实现
 */
public class OrganizationDAOImpl extends AbstractDAOImpl implements
		OrganizationDAO {
	/**
	 * Instance logger. create and assignOrgToStaffBatch log wrapped UOSException messages at error
	 * level, and delete and findSimpleAllSubOrgs write debug traces.
	 */
	Logger log = Logger.getLogger(OrganizationDAOImpl.class);

	public OrganizationDAOImpl() {
		super();
	}

	/**
	 * Stores nothing itself; the connection URL, pooling flag and path separator all go straight
	 * to AbstractDAOImpl.
	 */
	public OrganizationDAOImpl(String connURL, boolean pooled, String pathSep) {
		super(connURL, pooled, pathSep);
	}

	/**
	 * 
	 * @Title: create
	 * @Description: 新增组织
	 * @param @param organization
	 * @param @return
	 * @param @throws OAASException
	 * @param @throws SQLException
	 * @return Organization
	 * @throws
	 */
	public Organization create(Organization organization) throws OAASException,
			SQLException {
		// The 19 placeholders are filled strictly in column order through the shared paramIndex
		// counter. Adding, removing or reordering a column here needs the same change in the
		// setter sequence below, or values land in the wrong columns or a parameter is left
		// unbound.
		String sql = "INSERT INTO UOS_ORG(ORG_ID,ORG_TMP_ID,AREA_ID,ORG_NAME,PARENT_ID,ORG_PATH_NAME,ORG_PATH_CODE,ACRONYM,ALIAS,TEL,FAX,EFFECT_DATE,EXPIRE_DATE,UPDATE_DATE,COMMENTS,ORG_CODE,DISPLAY_INDEX,LDAP_ID,ORG_TYPE_ID) VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		// 获取父节点ID
		int parentId = organization.getParentId();
		// 父路径编码
		String parentPathCode = null;
		// 父路径名称
		String parentPathName = null;
		// 父显示索引
		String parentDisplayIndex = null;
		Connection conn = null;
		PreparedStatement ps = null;
		// A single timestamp, taken before any work, is written as UPDATE_DATE.
		Date date = new Date();
		int paramIndex = 1;
		// Stays empty when the parent exists but has no DISPLAY_INDEX. An empty buffer is later
		// stored as NULL instead of a partial index.
		StringBuffer newDisplayIndex = new StringBuffer("");
		try {
			// 获取连接
			conn = getConnection();
			// 该情况表示父组织不是顶组织
			if (parentId != 0) {
				// The parent is read through findByKey on that method's own connection, not on
				// conn. findByKey returns null unless the organization, its template row and its
				// area row all pass their STATE checks. A parent whose template or area fails
				// those checks is therefore rejected here just like a missing one, with
				// OAASException oaas-0085.
				Organization org = findByKey(parentId);
				if (org == null) { // 父节点不存在
					throw new OAASException(new OAASError("oaas-0085"));
				}
				parentPathCode = org.getOrgPathCode();
				parentPathName = org.getOrgPathName();
				parentDisplayIndex = org.getDisplayIndex();
			}
			// The new id must be known before the path code is built, because the path ends with
			// it. The sequence value is narrowed to int and written into the caller's
			// Organization, which is also the object returned.
			int orgId = new Long(SequenceGenerator.getSequenceValue("UOS_ORG",8)).intValue();
			organization.setOrgId(orgId);
			String pathCode = null;
			// Top-level case, reached when parentId is 0 or the parent has a null ORG_PATH_CODE.
			// The path code is just the id, and the display index gets the level prefix "0.". With
			// id 100 the results are "100" and, after the id is appended below, "0.100".
			if (parentPathCode == null) {
				pathCode = String.valueOf(orgId);
				newDisplayIndex.append("0.");
			} else {
				// A child's path code is the parent's path plus the new id. Parent "1.105" and id
				// 212 give "1.105.212", which is the form the LIKE "code.%" subtree queries rely
				// on.
				pathCode = new StringBuffer().append(parentPathCode).append(".")
						.append(orgId).toString();
				// The child's display-index prefix is the first segment of the parent's index plus
				// one, so the leading number grows by one per level. A parent index "0.100" yields
				// prefix "1." and, with id 212, "1.212"; a child of that gets "2." followed by its
				// id. The first segment must be numeric, or Long.valueOf throws a
				// NumberFormatException that nothing here catches.
				if (parentDisplayIndex != null && !parentDisplayIndex.equals("")) {
					int currentIndex = Long.valueOf(StringUtils.split(parentDisplayIndex, ".")[0]).intValue()+1;
					newDisplayIndex.append(
							new StringBuffer().append(currentIndex).append(".").toString());
				}
			}
			String pathName = null;
			// The path name mirrors the path code, using names instead of ids and "/" as the
			// separator. Parent path "Head" and name "Sales" give "Head/Sales".
			if (parentPathName == null) {
				pathName = organization.getOrgName();
			} else {
				pathName = new StringBuffer().append(parentPathName).append("/")
						.append(organization.getOrgName()).toString();
			}
			// The id is appended only when a level prefix was written. A child of a parent without
			// a display index therefore gets NULL rather than a bare id.
			if(newDisplayIndex.length()!=0){
				newDisplayIndex.append(orgId);
			}
			organization.setOrgPathCode(pathCode);
			organization.setOrgPathName(pathName);
			ps = conn.prepareStatement(sql);
			ps.setInt(paramIndex++, organization.getOrgId());
			ps.setInt(paramIndex++, organization.getOrgTmpId());
			// An area id of 0 is stored as SQL NULL. Such rows then drop out of every query below
			// that joins UOS_AREA on AREA_ID, because NULL never satisfies the equality.
			if(organization.getAreaId()==0){
				ps.setNull(paramIndex++,java.sql.Types.INTEGER);
			}else{
				ps.setInt(paramIndex++, organization.getAreaId());
			}
			ps.setString(paramIndex++, organization.getOrgName());
			// Top-level organizations are written with PARENT_ID 0, not NULL. findTopOrg accepts
			// either form, while findByParent(0) matches only the 0 form.
			ps.setInt(paramIndex++, organization.getParentId());
			ps.setString(paramIndex++, organization.getOrgPathName());
			ps.setString(paramIndex++, organization.getOrgPathCode());
			ps.setString(paramIndex++, organization.getAcronym());
			ps.setString(paramIndex++, organization.getAlias());
			ps.setString(paramIndex++, organization.getTel());
			ps.setString(paramIndex++, organization.getFax());
			ps.setTimestamp(paramIndex++, DateUtilities.dateToTimeStamp(organization.getEffectDate()));
			ps.setTimestamp(paramIndex++, DateUtilities.dateToTimeStamp(organization.getExpireDate()));
			ps.setTimestamp(paramIndex++, DateUtilities.dateToTimeStamp(date));
			ps.setString(paramIndex++, organization.getComments());
			ps.setString(paramIndex++, organization.getOrgCode());
			if(newDisplayIndex.length()!=0){
				ps.setString(paramIndex++, newDisplayIndex.toString());
			}else{
				ps.setNull(paramIndex++,java.sql.Types.VARCHAR);
			}
			// A null LDAP id is bound explicitly as a VARCHAR NULL. selectOrgByLdapId and
			// updateOrgByLdapId look organizations up by this column.
			if(organization.getLdapId()!=null){
				ps.setString(paramIndex++, organization.getLdapId());
			}else{
				ps.setNull(paramIndex++, java.sql.Types.VARCHAR);
			}
			ps.setString(paramIndex++, organization.getOrgTypeId());
			ps.executeUpdate();
			// Returns the object that was passed in, now carrying the generated id, path code and
			// path name. The display index that was stored is not set on it.
			return organization;
		} catch (OAASException e) {
			throw e;
		} catch (UOSException ide) {
			log.error(ide.getMessage());
			OAASError system = new OAASError("oaas-0099");
			throw new OAASException(system, ide);
		} finally {
			// Runs on every exit, including the early parent failure. The result-set slot is null
			// because an insert produces none.
			cleanUp(conn, null, ps, null);
		}
	}

	/**
	 * 
	 * @Title: update
	 * @Description: 更新组织
	 * @param @param organization
	 * @param @throws SQLException
	 * @return void
	 * @throws
	 */
	public void update(Organization organization) throws SQLException {
		// All writing is left to the stored procedure UPDATE_ORG, called with eleven positional
		// arguments whose order must match its parameter list. Parent, path code, path name,
		// display index, template, type and LDAP id are not passed to it.
		String call = "{CALL UPDATE_ORG(?,?,?,?,?,?,?,?,?,?,?)}";
		Connection conn = null;
		CallableStatement cs = null;
		try {
			conn = getConnection();
			cs = conn.prepareCall(call);
			cs.setInt(1, organization.getOrgId());
			// Area 0 becomes NULL, the same convention create uses.
			if(organization.getAreaId()==0){
				cs.setNull(2, java.sql.Types.INTEGER);
			}else{
				cs.setInt(2, organization.getAreaId());
			}
			cs.setString(3, organization.getOrgName());
			cs.setString(4, organization.getAcronym());
			cs.setString(5, organization.getAlias());
			cs.setString(6, organization.getTel());
			cs.setString(7, organization.getFax());
			cs.setTimestamp(8, DateUtilities.dateToTimeStamp(organization.getEffectDate()));
			cs.setTimestamp(9, DateUtilities.dateToTimeStamp(organization.getExpireDate()));
			cs.setString(10, organization.getComments());
			cs.setString(11, organization.getOrgCode());
			cs.execute();
		} finally {
			cleanUp(conn, cs, null, null);
		}
	}

	/**
	 * 
	 * @Title: delete
	 * @Description: 删除组织
	 * @param @param orgId
	 * @param @throws SQLException
	 * @return void
	 * @throws
	 */
	public void delete(int orgId) throws SQLException {
		log.debug("..................删除子组织");
		// Soft delete: rows are marked STATE '0' rather than removed, which hides them from the
		// many queries here that require STATE '1'. The equality matches the organization itself
		// and LIKE "code.%" matches every descendant. The dot keeps path "1.10" from also catching
		// sibling "1.105".
		String sql = "UPDATE UOS_ORG SET STATE= '0',UPDATE_DATE=? WHERE (ORG_PATH_CODE = ? OR ORG_PATH_CODE LIKE ?)";
		Connection conn = null;
		PreparedStatement ps = null;

		try {
			conn = getConnection();
			// The path is looked up only among STATE '1' rows. An unknown or already deleted id
			// makes the method return without updating anything.
			String pathCode = findOrgPathCode(conn, orgId);
			if (pathCode == null) {
				return;
			}
			ps = conn.prepareStatement(sql);
			// Every affected row, the organization and all its descendants, gets the same current
			// UPDATE_DATE.
			ps.setTimestamp(1, DateUtilities.dateToTimeStamp(new Date()));
			ps.setString(2, pathCode);
			ps.setString(3, new StringBuffer().append(pathCode).append(".%")
					.toString());
			ps.executeUpdate();
		} finally {
			cleanUp(conn, null, ps, null);
		}

	}

	/**
	 * 找到顶级组织
	 */
	public Organization findTopOrg() throws SQLException {
		// Top-level means PARENT_ID 0 or NULL. The organization must also be STATE '1' and joined
		// to a UOS_AREA row with STATE '10A'. There is no ORDER BY and only the first row is read,
		// so when several organizations qualify, which one comes back is up to the database.
		StringBuffer sql = new StringBuffer();
		sql
				.append(" SELECT A.ORG_ID,A.AREA_ID,B.AREA_NAME,A.ORG_PATH_CODE,A.ORG_NAME,A.PARENT_ID");
		sql
				.append(" ,A.ACRONYM, A.TEL,A.ALIAS,A.ORG_TYPE_ID,A.COMMENTS,A.ORG_TMP_ID,A.ORG_PATH_NAME,A.ORG_PATH_CODE,A.ORG_CODE  ");
		sql.append(" FROM UOS_ORG A,UOS_AREA B");
		sql.append(" WHERE (A.PARENT_ID=0 OR A.PARENT_ID IS NULL) ");
		sql.append(" AND A.STATE='1' AND B.STATE='10A' AND A.AREA_ID=B.AREA_ID");
		Connection conn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		Organization organization = null;
		try {
			conn = getConnection();
			pstmt = conn.prepareStatement(sql.toString());
			rs = pstmt.executeQuery();
			// Returns null when no row matches.
			if (rs.next()) {
				organization = new Organization();
				organization.setOrgId(rs.getInt("ORG_ID"));
				organization.setOrgName(rs.getString("ORG_NAME"));
				organization.setOrgPathCode(rs.getString("ORG_PATH_CODE"));
				organization.setParentId(rs.getInt("PARENT_ID"));
				organization.setAcronym(rs.getString("ACRONYM"));
				organization.setTel(rs.getString("TEL"));
				organization.setAreaId(rs.getInt("AREA_ID"));
				organization.setAreaName(rs.getString("AREA_NAME"));
				organization.setAlias(rs.getString("ALIAS"));
				organization.setOrgTypeId(rs.getString("ORG_TYPE_ID"));
				organization.setComments(rs.getString("COMMENTS"));
				organization.setOrgTmpId(rs.getInt("ORG_TMP_ID"));
				organization.setOrgPathName(rs.getString("ORG_PATH_NAME"));
				organization.setOrgCode(rs.getString("ORG_CODE"));
			}
			return organization;
		} finally {
			cleanUp(conn, null, pstmt, rs);
		}
	}
	
	/**
	 * find顶层组织
	 */
	public Organization[] findTopOrgByArea(int areaId) throws SQLException {
		// Selects every STATE '1' organization in the area, ordered by ORG_PATH_CODE as text. It
		// then keeps only the rows whose PARENT_ID equals that of the first row, which is the row
		// with the smallest path code.
		String sql = "SELECT A.ORG_ID,A.AREA_ID,B.AREA_NAME,A.ORG_PATH_CODE,A.ORG_NAME,A.PARENT_ID ,A.ACRONYM ,A.TEL,A.ALIAS,A.ORG_CODE FROM UOS_ORG A,UOS_AREA B WHERE A.STATE='1' AND A.AREA_ID=B.AREA_ID AND A.AREA_ID=? AND B.STATE='10A' ORDER BY A.ORG_PATH_CODE";
		Connection conn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		ArrayList errorList = new ArrayList();
		try {
			conn = getConnection();
			pstmt = conn.prepareStatement(sql);
			pstmt.setInt(1, areaId);
			rs = pstmt.executeQuery();
			rs = pstmt.executeQuery();
			// 只取与第一条记录PARENT_ID相同的组织
			long i_temp = 0L;
			// Marks that the first row's PARENT_ID has already been captured into i_temp.
			int index = 0;
			while (rs.next()) {
				if (index == 0) {
					// getLong returns 0 for SQL NULL, so NULL and 0 parents count as the same
					// value.
					i_temp = rs.getLong("PARENT_ID");
					index ++;
				}
				// Example: rows in path-code order with parents 0, 0 and 105 keep the first two. A
				// later row whose parent is again 0 would also be kept, because the test compares
				// against the first row only, not against the previous one.
				if (i_temp == rs.getLong("PARENT_ID")) {
					Organization organization = new Organization();
					organization.setOrgId(rs.getInt("ORG_ID"));
					organization.setOrgName(rs.getString("ORG_NAME"));
					organization.setOrgPathCode(rs.getString("ORG_PATH_CODE"));
					organization.setParentId(rs.getInt("PARENT_ID"));
					organization.setAcronym(rs.getString("ACRONYM"));
					organization.setTel(rs.getString("TEL"));
					organization.setAreaId(rs.getInt("AREA_ID"));
					organization.setAreaName(rs.getString("AREA_NAME"));
					organization.setAlias(rs.getString("ALIAS"));
					organization.setOrgCode(rs.getString("ORG_CODE"));
					errorList.add(organization);
				}
			}
			// An area without matching rows yields an empty array, never null.
			return (Organization[]) errorList.toArray(new Organization[errorList
					.size()]);
		} finally {
			cleanUp(conn, null, pstmt, rs);
		}
	}

	/**
	 * 
	 * @Title: findOrgs
	 * @Description: 获取组织列表
	 * @param @return
	 * @param @throws SQLException
	 * @return Organization[]
	 * @throws
	 */
	public Organization[] findOrgs() throws SQLException {
		// Orders by path code as text, so an ancestor sorts before its descendants because its
		// code is their prefix. Siblings, however, follow string order: "1.105" comes before
		// "1.20". Organizations with a NULL area are excluded by the join.
		String sql = "SELECT A.ORG_ID,A.AREA_ID,A.ORG_NAME,A.TEL,A.ORG_TMP_ID,A.PARENT_ID,B.AREA_NAME,A.ACRONYM,A.ALIAS,A.COMMENTS,A.ORG_PATH_NAME,A.ORG_CODE FROM UOS_ORG A ,UOS_AREA B WHERE A.AREA_ID = B.AREA_ID AND A.STATE='1' AND B.STATE='10A' ORDER BY A.ORG_PATH_CODE ASC";
		Connection conn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		ArrayList errorList = new ArrayList();
		try {
			conn = getConnection();
			pstmt = conn.prepareStatement(sql);
			rs = pstmt.executeQuery();
			while (rs.next()) {
				Organization organization = new Organization();
				organization.setOrgId(rs.getInt("ORG_ID"));
				organization.setOrgName(rs.getString("ORG_NAME"));
				organization.setTel(rs.getString("TEL"));
				organization.setOrgTmpId(rs.getInt("ORG_TMP_ID"));
				organization.setParentId(rs.getInt("PARENT_ID"));
				organization.setAreaId(rs.getInt("AREA_ID"));
				organization.setAreaName(rs.getString("AREA_NAME"));
				organization.setAcronym(rs.getString("ACRONYM"));
				organization.setAlias(rs.getString("ALIAS"));
				organization.setOrgPathName(rs.getString("ORG_PATH_NAME"));
				organization.setOrgCode(rs.getString("ORG_CODE"));
				errorList.add(organization);
			}
			return (Organization[]) errorList.toArray(new Organization[errorList
					.size()]);
		} finally {
			cleanUp(conn, null, pstmt, rs);
		}
	}

	/**
	 * 
	 * @Title: findOrgsByDisplayIndex
	 * @Description: 根据显示索引获取组织结构数据
	 * @param @return
	 * @param @throws SQLException
	 * @return Organization[]
	 * @throws
	 */
	public Organization[] findOrgsByDisplayIndex() throws SQLException {
		// Same selection as findOrgs but ordered by DISPLAY_INDEX as text. With create's
		// "level.id" format, rows come grouped by their leading level number.
		String sql = "SELECT A.ORG_ID,A.AREA_ID,A.ORG_NAME,A.TEL,A.ORG_TMP_ID,A.PARENT_ID,B.AREA_NAME,A.ACRONYM,A.ALIAS,A.COMMENTS,A.ORG_PATH_NAME,A.ORG_CODE FROM UOS_ORG A ,UOS_AREA B WHERE A.AREA_ID = B.AREA_ID AND A.STATE='1'  AND B.STATE='10A'  ORDER BY A.DISPLAY_INDEX ASC";
		Connection conn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		ArrayList errorList = new ArrayList();
		try {
			conn = getConnection();
			pstmt = conn.prepareStatement(sql);
			rs = pstmt.executeQuery();
			while (rs.next()) {
				Organization organization = new Organization();
				organization.setOrgId(rs.getInt("ORG_ID"));
				organization.setOrgName(rs.getString("ORG_NAME"));
				organization.setTel(rs.getString("TEL"));
				organization.setOrgTmpId(rs.getInt("ORG_TMP_ID"));
				organization.setParentId(rs.getInt("PARENT_ID"));
				organization.setAreaId(rs.getInt("AREA_ID"));
				organization.setAreaName(rs.getString("AREA_NAME"));
				organization.setAcronym(rs.getString("ACRONYM"));
				organization.setAlias(rs.getString("ALIAS"));
				organization.setOrgPathName(rs.getString("ORG_PATH_NAME"));
				organization.setOrgCode(rs.getString("ORG_CODE"));
				errorList.add(organization);
			}
			return (Organization[]) errorList.toArray(new Organization[errorList
					.size()]);
		} finally {
			cleanUp(conn, null, pstmt, rs);
		}
	}

	/**
	 * 
	 * @Title: findByParent
	 * @Description: 获取子组织
	 * @param @param parentId
	 * @param @return
	 * @param @throws SQLException
	 * @return Organization[]
	 * @throws
	 */
	public Organization[] findByParent(int parentId) throws SQLException {
		// Direct children of parentId, in no guaranteed order. Passing 0 finds top-level
		// organizations stored with PARENT_ID 0 but not those stored with NULL, since "= ?" never
		// matches NULL.
		String sql = "SELECT A.ORG_ID,A.ORG_NAME,A.ORG_TMP_ID,A.PARENT_ID,A.AREA_ID,A.TEL,B.AREA_NAME,A.ACRONYM,A.ALIAS,A.COMMENTS,A.ORG_CODE FROM UOS_ORG A,UOS_AREA B WHERE A.AREA_ID = B.AREA_ID AND A.STATE='1' AND B.STATE='10A' AND A.PARENT_ID=?";
		Connection conn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		ArrayList errorList = new ArrayList();
		try {
			conn = getConnection();
			pstmt = conn.prepareStatement(sql);
			pstmt.setInt(1, parentId);
			rs = pstmt.executeQuery();
			while (rs.next()) {
				Organization organization = new Organization();
				organization.setOrgId(rs.getInt("ORG_ID"));
				organization.setOrgName(rs.getString("ORG_NAME"));
				organization.setTel(rs.getString("TEL"));
				organization.setOrgTmpId(rs.getInt("ORG_TMP_ID"));
				organization.setParentId(rs.getInt("PARENT_ID"));
				organization.setAreaId(rs.getInt("AREA_ID"));
				organization.setAreaName(rs.getString("AREA_NAME"));
				organization.setAcronym(rs.getString("ACRONYM"));
				organization.setAlias(rs.getString("ALIAS"));
				organization.setOrgCode(rs.getString("ORG_CODE"));
				errorList.add(organization);
			}
			return (Organization[]) errorList.toArray(new Organization[errorList
					.size()]);
		} finally {
			cleanUp(conn, null, pstmt, rs);
		}
	}

	/**
	 * 
	 * @Title: findSimpleOrgs
	 * @Description: 获取简单组织列表
	 * @param @return
	 * @param @throws SQLException
	 * @return Organization[]
	 * @throws
	 */
	public Organization[] findSimpleOrgs() throws SQLException {
		// A lighter row set for every STATE '1' organization whose area row has STATE '10A'.
		// Template, alias, code and comments are not mapped. ORG_PATH_CODE ordering keeps
		// ancestors before descendants.
		String sql = "SELECT A.ORG_ID,A.ORG_NAME,A.PARENT_ID,A.ORG_PATH_CODE,A.ACRONYM,A.TEL,A.ORG_PATH_NAME,A.AREA_ID,B.AREA_NAME FROM UOS_ORG A,UOS_AREA B WHERE A.STATE='1' AND A.AREA_ID=B.AREA_ID  AND B.STATE='10A' ORDER BY ORG_PATH_CODE";
		Connection conn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		ArrayList errorList = new ArrayList();
		try {
			conn = getConnection();
			pstmt = conn.prepareStatement(sql);

			rs = pstmt.executeQuery();
			while (rs.next()) {
				Organization organization = new Organization();
				organization.setOrgId(rs.getInt("ORG_ID"));
				organization.setOrgName(rs.getString("ORG_NAME"));
				organization.setParentId(rs.getInt("PARENT_ID"));
				organization.setOrgPathCode(rs.getString("ORG_PATH_CODE"));
				organization.setAcronym(rs.getString("ACRONYM"));
				organization.setTel(rs.getString("TEL"));
				organization.setOrgPathName(rs.getString("ORG_PATH_NAME"));
				organization.setAreaId(rs.getInt("AREA_ID"));
				organization.setAreaName(rs.getString("AREA_NAME"));
				errorList.add(organization);
			}
			return (Organization[]) errorList.toArray(new Organization[errorList
					.size()]);
		} finally {
			cleanUp(conn, null, pstmt, rs);
		}
	}

	/**
	 * find子组织
	 */
	public Organization[] findSimpleAllSubOrgs(int orgId) throws SQLException {
		log.debug("..................查询子组织");
		// Subtree of orgId, the organization itself included, found by the same
		// equality-or-"code.%" test as delete. Unlike findAllSubOrgs there is no UOS_AREA join, so
		// organizations with a NULL area are still returned.
		String sql = "SELECT ORG_ID,ORG_NAME,PARENT_ID,ACRONYM,ORG_PATH_CODE,ORG_PATH_NAME FROM UOS_ORG WHERE (ORG_PATH_CODE = ? OR ORG_PATH_CODE LIKE ?) AND STATE='1' ORDER BY ORG_PATH_CODE";
		Connection conn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		ArrayList errorList = new ArrayList();
		try {
			conn = getConnection();
			String orgPathCode = findOrgPathCode(conn, orgId);
			// Returns an empty array, not null, when orgId has no STATE '1' row.
			if (orgPathCode == null) {
				return new Organization[0];
			}
			pstmt = conn.prepareStatement(sql);
			pstmt.setString(1, orgPathCode);
			pstmt.setString(2, new StringBuffer().append(orgPathCode).append(
					".%").toString());
			rs = pstmt.executeQuery();
			while (rs.next()) {
				Organization organization = new Organization();
				organization.setOrgId(rs.getInt("ORG_ID"));
				organization.setOrgName(rs.getString("ORG_NAME"));
				organization.setParentId(rs.getInt("PARENT_ID"));
				organization.setOrgPathCode(rs.getString("ORG_PATH_CODE"));
				organization.setAcronym(rs.getString("ACRONYM"));
				organization.setOrgPathName(rs.getString("ORG_PATH_NAME"));
				errorList.add(organization);
			}
			return (Organization[]) errorList.toArray(new Organization[errorList
					.size()]);
		} finally {
			cleanUp(conn, null, pstmt, rs);
		}
	}

	/**
	 * find组织
	 */
	public Organization findByJob(int jobId) throws SQLException {

		// Maps the organization that owns jobId through UOS_JOB. Neither table is filtered by
		// STATE, so a job in a soft-deleted organization still resolves to it. Returns null when
		// the job id is unknown; dates are read with getDate.
		String sql = "SELECT A.ORG_ID,A.ORG_TMP_ID,A.AREA_ID,A.ORG_NAME,A.PARENT_ID,A.ORG_PATH_NAME,A.ORG_PATH_CODE,A.ACRONYM,A.ALIAS,A.TEL,A.FAX,A.EFFECT_DATE,A.EXPIRE_DATE,A.UPDATE_DATE,A.COMMENTS FROM UOS_ORG A,UOS_JOB B WHERE B.JOB_ID=? AND A.ORG_ID=B.ORG_ID";
		Connection conn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		Organization organization = null;
		try {
			conn = getConnection();
			pstmt = conn.prepareStatement(sql);
			pstmt.setInt(1, jobId);
			rs = pstmt.executeQuery();
			if (rs.next()) {
				organization = new Organization();
				organization.setOrgTmpId(rs.getInt("ORG_TMP_ID"));
				organization.setAreaId(rs.getInt("AREA_ID"));
				organization.setOrgId(rs.getInt("ORG_ID"));
				organization.setOrgName(rs.getString("ORG_NAME"));
				organization.setParentId(rs.getInt("PARENT_ID"));
				organization.setOrgPathName(rs.getString("ORG_PATH_NAME"));
				organization.setOrgPathCode(rs.getString("ORG_PATH_CODE"));
				organization.setAcronym(rs.getString("ACRONYM"));
				organization.setAlias(rs.getString("ALIAS"));
				organization.setTel(rs.getString("TEL"));
				organization.setFax(rs.getString("FAX"));
				organization.setEffectDate(rs.getDate("EFFECT_DATE"));
				organization.setExpireDate(rs.getDate("EXPIRE_DATE"));
				organization.setUpdateDate(rs.getDate("UPDATE_DATE"));
				organization.setComments(rs.getString("COMMENTS"));
			}
			return organization;
		} finally {
			cleanUp(conn, null, pstmt, rs);
		}
	}

	public Organization findByChild(int orgId) throws SQLException {
		// Takes a child id but returns that child's parent. The self-join uses A as the child and
		// B as the row whose ORG_ID equals A.PARENT_ID. Only the parent must be STATE '1'; null
		// comes back when no such parent row matches.
		String sql = "SELECT B.ORG_ID,B.ORG_TMP_ID,B.AREA_ID,B.ORG_NAME,B.PARENT_ID,B.ORG_PATH_NAME,B.ORG_PATH_CODE,B.ACRONYM FROM UOS_ORG A,UOS_ORG B WHERE A.ORG_ID=? AND A.PARENT_ID=B.ORG_ID AND B.STATE='1'";
		Connection conn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		Organization organization = null;
		try {
			conn = getConnection();
			pstmt = conn.prepareStatement(sql);
			pstmt.setInt(1, orgId);
			rs = pstmt.executeQuery();
			if (rs.next()) {
				organization = new Organization();
				organization.setOrgId(rs.getInt("ORG_ID"));
				organization.setOrgTmpId(rs.getInt("ORG_TMP_ID"));
				organization.setAreaId(rs.getInt("AREA_ID"));
				organization.setOrgName(rs.getString("ORG_NAME"));
				organization.setParentId(rs.getInt("PARENT_ID"));
				organization.setOrgPathName(rs.getString("ORG_PATH_NAME"));
				organization.setOrgPathCode(rs.getString("ORG_PATH_CODE"));
				organization.setAcronym(rs.getString("ACRONYM"));
			}
			return organization;
		} finally {
			cleanUp(conn, null, pstmt, rs);
		}
	}

	/**
	 * 找到员工的所有的兼岗组织（包括重复的组织）
	 */
	public Organization[] findByStaff(int staffId) throws SQLException {
		// Walks from staff to job to organization, adding one element per UOS_JOB_STAFF row with
		// STATE '1' and IS_NORMAL '1'. The organization's own STATE is not checked, and no ORDER
		// BY is applied.
		String sql = "SELECT C.ORG_ID,C.ORG_TMP_ID,C.AREA_ID,C.ORG_NAME,C.PARENT_ID,C.ORG_PATH_NAME,C.ORG_PATH_CODE,C.ACRONYM FROM UOS_JOB_STAFF A,UOS_JOB B,UOS_ORG C WHERE A.STAFF_ID=? AND A.STATE='1' AND A.IS_NORMAL='1' AND A.JOB_ID=B.JOB_ID AND B.ORG_ID=C.ORG_ID";
		Connection conn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		ArrayList errorList = new ArrayList();
		try {
			conn = getConnection();
			pstmt = conn.prepareStatement(sql);
			pstmt.setInt(1, staffId);
			rs = pstmt.executeQuery();
			while (rs.next()) {
				Organization organization = new Organization();
				organization.setOrgId(rs.getInt("ORG_ID"));
				organization.setOrgTmpId(rs.getInt("ORG_TMP_ID"));
				organization.setAreaId(rs.getInt("AREA_ID"));
				organization.setOrgName(rs.getString("ORG_NAME"));
				organization.setParentId(rs.getInt("PARENT_ID"));
				organization.setOrgPathName(rs.getString("ORG_PATH_NAME"));
				organization.setOrgPathCode(rs.getString("ORG_PATH_CODE"));
				organization.setAcronym(rs.getString("ACRONYM"));
				errorList.add(organization);
			}
			return (Organization[]) errorList.toArray(new Organization[errorList
					.size()]);
		} finally {
			cleanUp(conn, null, pstmt, rs);
		}
	}

	/**
	 * 针对于地区和业务的查询
	 */
	public Organization[] findByAreaAndBusiness(int areaId, int businessId)
			throws SQLException {
		// Organizations in the area that are linked to businessId through
		// UOS_ORG_BUSINESS.ORGANIZATION_ID, ordered by path code. Only the organization's STATE is
		// checked; the area is compared by id and not joined.
		String sql = "SELECT A.ORG_ID,A.ORG_TMP_ID,A.AREA_ID,A.ORG_NAME,A.PARENT_ID,A.ORG_PATH_NAME,A.ORG_PATH_CODE,A.ACRONYM FROM UOS_ORG A,UOS_ORG_BUSINESS B WHERE A.AREA_ID=? AND A.STATE='1' AND B.BUSINESS_ID=? AND A.ORG_ID=B.ORGANIZATION_ID ORDER BY A.ORG_PATH_CODE";
		Connection conn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		ArrayList errorList = new ArrayList();
		try {
			conn = getConnection();
			pstmt = conn.prepareStatement(sql);
			pstmt.setInt(1, areaId);
			pstmt.setInt(2, businessId);
			rs = pstmt.executeQuery();
			while (rs.next()) {
				Organization organization = new Organization();
				organization.setOrgId(rs.getInt("ORG_ID"));
				organization.setOrgTmpId(rs.getInt("ORG_TMP_ID"));
				organization.setAreaId(rs.getInt("AREA_ID"));
				organization.setOrgName(rs.getString("ORG_NAME"));
				organization.setParentId(rs.getInt("PARENT_ID"));
				organization.setOrgPathName(rs.getString("ORG_PATH_NAME"));
				organization.setOrgPathCode(rs.getString("ORG_PATH_CODE"));
				organization.setAcronym(rs.getString("ACRONYM"));
				errorList.add(organization);
			}
			return (Organization[]) errorList.toArray(new Organization[errorList
					.size()]);
		} finally {
			cleanUp(conn, null, pstmt, rs);
		}
	}

	/**
	 * 找到两个组织之间的组织节点
	 */
	public Organization[] findOrgsByRoute(int topOrgId, int endOrgId)
			throws SQLException {

		// The IN list is assembled as literal text from the tokens of the stored path code rather
		// than from bound parameters, so a plain Statement is enough below.
		StringBuffer sb = new StringBuffer();
		sb
				.append("SELECT ORG_ID,ORG_PATH_CODE,ORG_NAME ,PARENT_ID ,ACRONYM ,TEL,AREA_ID FROM UOS_ORG WHERE STATE='1' AND ORG_ID IN(");

		Connection conn = null;
		Statement stmt = null;
		ResultSet rs = null;
		ArrayList errorList = new ArrayList();
		try {
			conn = getConnection();
			// Reads the end organization's path on the same connection. An unknown or inactive end
			// id gives an empty array.
			String endOrgPathCode = findOrgPathCode(conn, endOrgId);
			// 不存在终点组织
			if (endOrgPathCode == null) {
				return new Organization[0];
			}
			// The path is cut where topOrgId occurs as a whole dot-separated segment. With path
			// "1.105.212" and topOrgId 105 the remainder is "105.212", so the query becomes
			// IN(105,212). If the digits do not occur, indexOf gives -1 and substring throws.
			endOrgPathCode = endOrgPathCode.substring(("." + endOrgPathCode + ".")
					.indexOf("." + topOrgId + "."));
			// The cut leaves topOrgId as the first token, so it is written first without a comma
			// and every later token gets a leading comma. Each token goes through
			// Integer.parseInt, so a non-numeric segment raises NumberFormatException.
			StringTokenizer st = new StringTokenizer(endOrgPathCode, ".");
			String str = null;
			while (st.hasMoreElements()) {
				str = (String) st.nextElement();
				if (Integer.parseInt(str) == topOrgId) {
					sb.append(str);
				} else {
					sb
							.append(new StringBuffer().append(",").append(str)
									.toString());
				}
			}

			// Ordering by path code returns the route from topOrgId down to endOrgId. Nodes on it
			// that are not STATE '1' are silently missing from the result.
			sb.append(") ORDER BY ORG_PATH_CODE");
			String sql = sb.toString();
			stmt = conn.createStatement();
			rs = stmt.executeQuery(sql);
			while (rs.next()) {
				Organization organization = new Organization();
				organization.setOrgId(rs.getInt("ORG_ID"));
				organization.setOrgName(rs.getString("ORG_NAME"));
				organization.setOrgPathCode(rs.getString("ORG_PATH_CODE"));
				organization.setParentId(rs.getInt("PARENT_ID"));
				organization.setAcronym(rs.getString("ACRONYM"));
				organization.setTel(rs.getString("TEL"));
				organization.setAreaId(rs.getInt("AREA_ID")); // 组织可以自定义地区
				errorList.add(organization);
			}
			return (Organization[]) errorList.toArray(new Organization[errorList
					.size()]);
		} finally {
			cleanUp(conn, null, stmt, rs);
		}
	}

	/**
	 * Like findOrgsByRoute but always starting at the root. Every segment of the end
	 * organization's path code goes into the IN list, so "1.105.212" selects ids 1, 105 and 212,
	 * returned top-down by path code.
	 */
	public Organization[] findOrgsByRouteToRoot(int endOrgId)
			throws OAASException {
		StringBuffer sb = new StringBuffer();
		sb
				.append("SELECT ORG_ID,ORG_PATH_CODE,ORG_NAME,PARENT_ID ,ACRONYM ,TEL,AREA_ID FROM UOS_ORG WHERE STATE='1' AND ORG_ID IN(");

		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		ArrayList errorList = new ArrayList();
		try {
			conn = getConnection();
			String endOrgPathCode = findOrgPathCode(conn, endOrgId);
			// 不存在终点组织
			if (endOrgPathCode == null) {
				// Unlike findOrgsByRoute, a missing end organization raises OAASException
				// oaas-0086 rather than returning an empty array.
				throw new OAASException(new OAASError("oaas-0086"));
			}
			StringTokenizer st = new StringTokenizer(endOrgPathCode, ".");
			String str = null;
			int index = 0;
			while (st.hasMoreElements()) {
				str = (String) st.nextElement();
				// The index counter only decides whether a comma precedes the token. Unlike
				// findOrgsByRoute, the tokens are not parsed, so they enter the SQL text exactly
				// as stored.
				if (index == 0) {
					sb.append(str);
				} else {
					sb
							.append(new StringBuffer().append(",").append(str)
									.toString());
				}

				index += 1;
			}

			sb.append(") ORDER BY ORG_PATH_CODE");
			String sql = sb.toString();
			// A PreparedStatement with no placeholders; the ids are already in the text.
			stmt = conn.prepareStatement(sql);
			rs = stmt.executeQuery();
			while (rs.next()) {
				Organization organization = new Organization();
				organization.setOrgId(rs.getInt("ORG_ID"));
				organization.setOrgName(rs.getString("ORG_NAME"));
				organization.setOrgPathCode(rs.getString("ORG_PATH_CODE"));
				organization.setParentId(rs.getInt("PARENT_ID"));
				organization.setAcronym(rs.getString("ACRONYM"));
				organization.setTel(rs.getString("TEL"));
				organization.setAreaId(rs.getInt("AREA_ID")); // 组织可以自定义地区
				errorList.add(organization);
			}
			return (Organization[]) errorList.toArray(new Organization[errorList
					.size()]);
		} catch (OAASException e) {
			throw e;
		} catch (Exception e) {
			throw new DAOSysException(e.getMessage());
		} finally {
			cleanUp(conn, null, stmt, rs);
		}
	}

	/**
	 * find直接子组织
	 */
	public Organization[] findDriectSubOrgs(int orgId) throws SQLException {
		// Direct children of orgId with their area name, template, type and code, ordered by path
		// code. Returns an empty array when there are none.
		String sql = "SELECT A.ORG_ID,A.ORG_PATH_CODE,A.ORG_NAME,A.PARENT_ID,A.ACRONYM ,A.TEL,A.AREA_ID,B.AREA_NAME,A.ORG_TYPE_ID ,A.ORG_PATH_NAME,A.ORG_TMP_ID,A.ORG_CODE  FROM UOS_ORG A,UOS_AREA B WHERE A.AREA_ID=B.AREA_ID AND A.PARENT_ID=? AND A.STATE='1' AND B.STATE='10A' ORDER BY A.ORG_PATH_CODE ASC";

		Connection conn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		ArrayList errorList = new ArrayList();
		try {
			conn = getConnection();
			pstmt = conn.prepareStatement(sql);
			pstmt.setInt(1, orgId);

			rs = pstmt.executeQuery();
			while (rs.next()) {
				Organization organization = new Organization();
				organization.setOrgId(rs.getInt("ORG_ID"));
				organization.setOrgName(rs.getString("ORG_NAME"));
				organization.setOrgPathCode(rs.getString("ORG_PATH_CODE"));
				organization.setParentId(rs.getInt("PARENT_ID"));
				organization.setAcronym(rs.getString("ACRONYM"));
				organization.setTel(rs.getString("TEL"));
				organization.setAreaId(rs.getInt("AREA_ID"));
				organization.setAreaName(rs.getString("AREA_NAME"));
				organization.setOrgTypeId(rs.getString("ORG_TYPE_ID"));
				organization.setOrgPathName(rs.getString("ORG_PATH_NAME"));
				organization.setOrgTmpId(rs.getInt("ORG_TMP_ID"));
				organization.setOrgCode(rs.getString("ORG_CODE"));
				errorList.add(organization);
			}

			return (Organization[]) errorList.toArray(new Organization[errorList
					.size()]);
		} finally {
			cleanUp(conn, null, pstmt, rs);
		}
	}

	/**
	 * find直接子组织，按显示索引排序
	 */
	public Organization[] findDriectSubOrgsByDisplayIndex(int orgId)
			throws SQLException {
		// Same rows as findDriectSubOrgs, ordered by DISPLAY_INDEX text instead of path code.
		String sql = "SELECT A.ORG_ID,A.ORG_PATH_CODE,A.ORG_NAME,A.PARENT_ID,A.ACRONYM ,A.TEL,A.AREA_ID,B.AREA_NAME,A.ORG_TYPE_ID ,A.ORG_PATH_NAME,A.ORG_TMP_ID,A.ORG_CODE   FROM UOS_ORG A,UOS_AREA B WHERE A.AREA_ID=B.AREA_ID AND A.PARENT_ID=? AND A.STATE='1' AND B.STATE='10A' ORDER BY A.DISPLAY_INDEX ASC";

		Connection conn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		ArrayList errorList = new ArrayList();
		try {
			conn = getConnection();
			pstmt = conn.prepareStatement(sql);
			pstmt.setInt(1, orgId);

			rs = pstmt.executeQuery();
			while (rs.next()) {
				Organization organization = new Organization();
				organization.setOrgId(rs.getInt("ORG_ID"));
				organization.setOrgName(rs.getString("ORG_NAME"));
				organization.setOrgPathCode(rs.getString("ORG_PATH_CODE"));
				organization.setParentId(rs.getInt("PARENT_ID"));
				organization.setAcronym(rs.getString("ACRONYM"));
				organization.setTel(rs.getString("TEL"));
				organization.setAreaId(rs.getInt("AREA_ID"));
				organization.setAreaName(rs.getString("AREA_NAME"));
				organization.setOrgTypeId(rs.getString("ORG_TYPE_ID"));
				organization.setOrgPathName(rs.getString("ORG_PATH_NAME"));
				organization.setOrgTmpId(rs.getInt("ORG_TMP_ID"));
				organization.setOrgCode(rs.getString("ORG_CODE"));
				errorList.add(organization);
			}

			return (Organization[]) errorList.toArray(new Organization[errorList
					.size()]);
		} finally {
			cleanUp(conn, null, pstmt, rs);
		}
	}

	/**
	 * find选定组织的所有的子组织
	 */
	public Organization[] findAllSubOrgs(int orgId) throws SQLException {
		// Subtree including orgId itself, as in findSimpleAllSubOrgs, but joined to UOS_AREA.
		// Descendants with a NULL area, or with an area whose STATE is not '10A', are left out.
		// ORG_PATH_CODE ordering lists each node before its descendants.
		String sql = "SELECT A.ORG_ID,A.ORG_NAME,A.ORG_TMP_ID,A.PARENT_ID,A.AREA_ID,A.ORG_PATH_NAME,A.ORG_PATH_CODE,B.AREA_NAME,A.ACRONYM,A.ALIAS,A.COMMENTS,A.ORG_CODE  FROM UOS_ORG A,UOS_AREA B WHERE A.AREA_ID = B.AREA_ID AND (A.ORG_PATH_CODE = ? OR A.ORG_PATH_CODE LIKE ? ) AND A.STATE='1'  AND B.STATE='10A' ORDER BY A.ORG_PATH_CODE ASC";
		Connection conn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		ArrayList errorList = new ArrayList();
		try {
			conn = getConnection();
			String orgPathCode = findOrgPathCode(conn, orgId);
			// Returns an empty array, not null, when orgId has no STATE '1' row.
			if (orgPathCode == null) {
				return new Organization[0];
			}
			pstmt = conn.prepareStatement(sql);

			pstmt.setString(1, orgPathCode);
			pstmt.setString(2, new StringBuffer().append(orgPathCode).append(
					".%").toString());

			rs = pstmt.executeQuery();
			while (rs.next()) {
				Organization organization = new Organization();
				organization.setOrgId(rs.getInt("ORG_ID"));
				organization.setOrgName(rs.getString("ORG_NAME"));
				organization.setOrgTmpId(rs.getInt("ORG_TMP_ID"));
				organization.setParentId(rs.getInt("PARENT_ID"));
				organization.setAreaId(rs.getInt("AREA_ID"));
				organization.setOrgPathName(rs.getString("ORG_PATH_NAME"));
				organization.setOrgPathCode(rs.getString("ORG_PATH_CODE"));
				organization.setAreaName(rs.getString("AREA_NAME"));
				organization.setAcronym(rs.getString("ACRONYM"));
				organization.setAlias(rs.getString("ALIAS"));
				organization.setOrgCode(rs.getString("ORG_CODE"));
				errorList.add(organization);
			}
			return (Organization[]) errorList.toArray(new Organization[errorList
					.size()]);
		} finally {
			cleanUp(conn, null, pstmt, rs);
		}
	}

	public String[] findAllSubOrgPathCodes(int orgId) throws SQLException{
		// Only the LIKE "code.%" test is applied, so the organization itself is excluded and only
		// descendant path codes come back. For "1.105" the result may hold "1.105.212" but never
		// "1.105".
		String sql = " SELECT A.ORG_PATH_CODE FROM UOS_ORG A,UOS_AREA B " +
				" WHERE A.AREA_ID = B.AREA_ID AND A.ORG_PATH_CODE LIKE ?  AND A.STATE='1' AND B.STATE='10A' ORDER BY A.ORG_PATH_CODE ASC ";
		Connection conn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		List<String> errorList = new ArrayList<String>();
		try {
			conn = getConnection();
			String orgPathCode = findOrgPathCode(conn, orgId);
			if (orgPathCode == null) {
				return new String[0];
			}
			pstmt = conn.prepareStatement(sql);
			pstmt.setString(1, new StringBuffer().append(orgPathCode).append(
			".%").toString());

			rs = pstmt.executeQuery();
			while (rs.next()) {
				// Column 1 is the only selected column, ORG_PATH_CODE.
				errorList.add( rs.getString(1));
			}
			return errorList.toArray(new String[errorList
					.size()]);
		} finally {
			cleanUp(conn, null, pstmt, rs);
		}
	}
	
	/**
	 * find选定组织的所有的子组织,按显示索引排序
	 */
	public Organization[] findAllSubOrgsByDisplayIndex(int orgId) throws SQLException {
		// Subtree like findAllSubOrgs but ordered by DISPLAY_INDEX. ORG_PATH_CODE is not selected,
		// so the returned objects carry no path code.
		String sql = "SELECT A.ORG_ID,A.ORG_NAME,A.ORG_TMP_ID,A.PARENT_ID,A.AREA_ID,A.ORG_PATH_NAME,B.AREA_NAME,A.ACRONYM,A.ALIAS,A.COMMENTS,A.ORG_CODE  FROM UOS_ORG A,UOS_AREA B WHERE A.AREA_ID = B.AREA_ID AND (A.ORG_PATH_CODE = ? OR A.ORG_PATH_CODE LIKE ? ) AND A.STATE='1'  AND B.STATE='10A' ORDER BY A.DISPLAY_INDEX ASC";
		Connection conn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		ArrayList errorList = new ArrayList();
		try {
			conn = getConnection();
			String orgPathCode = findOrgPathCode(conn, orgId);
			if (orgPathCode == null) {
				return new Organization[0];
			}
			pstmt = conn.prepareStatement(sql);

			pstmt.setString(1, orgPathCode);
			pstmt.setString(2, new StringBuffer().append(orgPathCode).append(
					".%").toString());

			rs = pstmt.executeQuery();
			while (rs.next()) {
				Organization organization = new Organization();
				organization.setOrgId(rs.getInt("ORG_ID"));
				organization.setOrgName(rs.getString("ORG_NAME"));
				organization.setOrgTmpId(rs.getInt("ORG_TMP_ID"));
				organization.setParentId(rs.getInt("PARENT_ID"));
				organization.setAreaId(rs.getInt("AREA_ID"));
				organization.setOrgPathName(rs.getString("ORG_PATH_NAME"));
				organization.setAreaName(rs.getString("AREA_NAME"));
				organization.setAcronym(rs.getString("ACRONYM"));
				organization.setAlias(rs.getString("ALIAS"));
				organization.setOrgCode(rs.getString("ORG_CODE"));
				errorList.add(organization);
			}
			return (Organization[]) errorList.toArray(new Organization[errorList
					.size()]);
		} finally {
			cleanUp(conn, null, pstmt, rs);
		}
	}
	
	/**
	 * 找到该地区的组织
	 */
	public Organization[] findByArea(int areaId) throws SQLException {

		// Minimal rows (id, name and area) for one area, with no join and no parent filter,
		// ordered by path code.
		String sql = "SELECT ORG_ID,ORG_NAME,AREA_ID FROM UOS_ORG WHERE AREA_ID=? AND STATE='1' ORDER BY ORG_PATH_CODE ASC";
		Connection conn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		ArrayList errorList = new ArrayList();
		try {
			conn = getConnection();

			pstmt = conn.prepareStatement(sql);
			pstmt.setInt(1, areaId);

			rs = pstmt.executeQuery();
			while (rs.next()) {
				Organization organization = new Organization();
				organization.setOrgId(rs.getInt("ORG_ID"));
				organization.setOrgName(rs.getString("ORG_NAME"));
				organization.setAreaId(rs.getInt("AREA_ID"));
				errorList.add(organization);
			}
			return (Organization[]) errorList.toArray(new Organization[errorList
					.size()]);
		} finally {
			cleanUp(conn, null, pstmt, rs);
		}
	}

	/**
	 * 找到该地区的所有组织
	 */
	public Organization[] findOrgTreeByArea(int areaId) throws SQLException {

		// Like findByArea, but also maps path code and parent id. Path-code ordering places each
		// node after its ancestors.
		String sql = "SELECT ORG_ID,ORG_NAME,ORG_PATH_CODE,PARENT_ID,AREA_ID FROM UOS_ORG WHERE AREA_ID=? AND STATE='1' ORDER BY ORG_PATH_CODE ASC";
		Connection conn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		ArrayList errorList = new ArrayList();
		try {
			conn = getConnection();

			pstmt = conn.prepareStatement(sql);
			pstmt.setInt(1, areaId);

			rs = pstmt.executeQuery();
			while (rs.next()) {
				Organization organization = new Organization();
				organization.setOrgId(rs.getInt("ORG_ID"));
				organization.setOrgName(rs.getString("ORG_NAME"));
				organization.setOrgPathCode(rs.getString("ORG_PATH_CODE"));
				organization.setParentId(rs.getInt("PARENT_ID"));
				organization.setAreaId(rs.getInt("AREA_ID"));
				errorList.add(organization);
			}
			return (Organization[]) errorList.toArray(new Organization[errorList
					.size()]);
		} finally {
			cleanUp(conn, null, pstmt, rs);
		}
	}

	/**
	 * 找到这些地区的所有组织，areaIds为逗号分隔的地区ID
	 */
	public Organization[] findOrgTreeByAreas(String areaIds) throws SQLException {

		// 每个地区ID绑定为一个参数
		String[] ids = areaIds == null ? new String[] { null } : areaIds.split(",");
		// One "?" per id: "3, 7" splits into "3" and " 7", producing IN (?,?).
		StringBuffer placeholders = new StringBuffer();
		for (int i = 0; i < ids.length; i++) {
			placeholders.append(i == 0 ? "?" : ",?");
		}
		String sql = new StringBuffer().append("SELECT ORG_ID,ORG_NAME,ORG_PATH_CODE,PARENT_ID,AREA_ID FROM UOS_ORG WHERE AREA_ID IN (").append(placeholders).append(") AND STATE='1' ORDER BY ORG_PATH_CODE ASC").toString();
		Connection conn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		ArrayList errorList = new ArrayList();
		try {
			conn = getConnection();

			pstmt = conn.prepareStatement(sql);
			// Each id is trimmed and bound as a string, leaving conversion to AREA_ID's type to
			// the database. A null areaIds gives a single placeholder bound to NULL, and IN (NULL)
			// matches no row, so the result is an empty array.
			for (int i = 0; i < ids.length; i++) {
				pstmt.setString(i + 1, ids[i] == null ? null : ids[i].trim());
			}

			rs = pstmt.executeQuery();
			while (rs.next()) {
				Organization organization = new Organization();
				organization.setOrgId(rs.getInt("ORG_ID"));
				organization.setOrgName(rs.getString("ORG_NAME"));
				organization.setOrgPathCode(rs.getString("ORG_PATH_CODE"));
				organization.setParentId(rs.getInt("PARENT_ID"));
				organization.setAreaId(rs.getInt("AREA_ID"));
				errorList.add(organization);
			}
			return (Organization[]) errorList.toArray(new Organization[errorList
					.size()]);
		} finally {
			cleanUp(conn, null, pstmt, rs);
		}
	}

	/**
	 * find组织
	 */
	public Organization findByKey(int key) throws SQLException {

		// Full record for one organization. All three joined rows must pass their STATE checks
		// (organization '1', template '1', area '10A'), so an existing organization with a failing
		// template or a NULL area yields null. create depends on the DISPLAY_INDEX, ORG_PATH_CODE
		// and ORG_PATH_NAME read here when it adds a child.
		String sql = "SELECT A.ORG_ID,A.ORG_TMP_ID,B.ORG_TMP_NAME,A.AREA_ID,D.AREA_NAME,A.ORG_NAME,A.PARENT_ID,A.ORG_PATH_NAME,A.ORG_PATH_CODE,A.ACRONYM,A.ALIAS,A.TEL,A.FAX,A.EFFECT_DATE,A.EXPIRE_DATE,A.UPDATE_DATE,A.COMMENTS,A.ORG_CODE,A.DISPLAY_INDEX,A.ORG_TYPE_ID,A.LDAP_ID FROM UOS_ORG A,UOS_ORG_TMP B,UOS_AREA D WHERE A.ORG_TMP_ID=B.ORG_TMP_ID AND A.AREA_ID=D.AREA_ID AND A.ORG_ID=? AND A.STATE='1' AND B.STATE='1'  AND D.STATE='10A' ";
		Connection conn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		Organization organization = null;
		try {
			conn = getConnection();

			pstmt = conn.prepareStatement(sql);
			pstmt.setInt(1, key);
			rs = pstmt.executeQuery();
			// Returns null when the key has no row that passes all the joins.
			if (rs.next()) {
				organization = new Organization();
				organization.setOrgTmpId(rs.getInt("ORG_TMP_ID"));
				organization.setOrgTmpName(rs.getString("ORG_TMP_NAME"));
				organization.setAreaId(rs.getInt("AREA_ID"));
				organization.setAreaName(rs.getString("AREA_NAME"));
				organization.setOrgId(rs.getInt("ORG_ID"));
				organization.setOrgName(rs.getString("ORG_NAME"));
				organization.setParentId(rs.getInt("PARENT_ID"));
				organization.setOrgPathName(rs.getString("ORG_PATH_NAME"));
				organization.setOrgPathCode(rs.getString("ORG_PATH_CODE"));
				organization.setAcronym(rs.getString("ACRONYM"));
				organization.setAlias(rs.getString("ALIAS"));
				organization.setTel(rs.getString("TEL"));

				organization.setFax(rs.getString("FAX"));
				organization.setEffectDate(rs.getDate("EFFECT_DATE"));
				organization.setExpireDate(rs.getDate("EXPIRE_DATE"));
				organization.setUpdateDate(rs.getDate("UPDATE_DATE"));
				organization.setComments(rs.getString("COMMENTS"));
				organization.setOrgCode(rs.getString("ORG_CODE"));

				organization.setDisplayIndex(rs.getString("DISPLAY_INDEX"));
				organization.setOrgTypeId(rs.getString("ORG_TYPE_ID"));
				organization.setLdapId(rs.getString("LDAP_ID"));
			}
			return organization;
		} finally {
			cleanUp(conn, null, pstmt, rs);
		}
	}

	/**
	 * 
	 * @Title: findOrgByOrgTempId
	 * @Description: 根据组织模板ID查询组织数据
	 * @param @param ID	组织模板ID
	 * @param @return
	 * @param @throws SQLException
	 * @return List
	 * @throws
	 */
	public List findOrgByOrgTempId(int ID) throws SQLException {
		// Owns the connection for the private helper, which closes only its own statement and
		// result set. cleanUp here releases the connection after the list is built.
		Connection conn = null;
		try {
			conn = getConnection();
			return findOrgByOrgTemp(conn, ID);
		} finally {
			cleanUp(conn, null, null, null);
		}
	}

	/**
	 * 找到组织的路径编码 @param key 组织的ID @return String 组织的路径编码
	 */
	public String findOrgPathCode(int key) throws SQLException {
		// Same pattern as findOrgByOrgTempId: opens a connection, delegates to the private
		// overload and releases the connection afterwards. Returns null for an unknown or inactive
		// id.
		Connection conn = null;
		try {
			conn = getConnection();
			return findOrgPathCode(conn,key);
		} finally {
			cleanUp(conn, null, null, null);
		}

	}

	private List findOrgByOrgTemp(Connection conn, int ID) throws SQLException {
		// Returns a raw List of Organization objects carrying only id, name and area, for STATE
		// '1' rows with the given template id.
		String sql = "SELECT ORG_ID,ORG_NAME,AREA_ID FROM UOS_ORG WHERE ORG_TMP_ID=? AND STATE='1'";
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		ArrayList list = new ArrayList();
		try {
			pstmt = conn.prepareStatement(sql);
			pstmt.setInt(1, ID);
			rs = pstmt.executeQuery();
			while (rs.next()) {
				Organization organization = new Organization();
				organization.setOrgId(rs.getInt("ORG_ID"));
				organization.setOrgName(rs.getString("ORG_NAME"));
				organization.setAreaId(rs.getInt("AREA_ID"));
				list.add(organization);
			}
			return list;
		} finally {
			// Passes null for the connection, so conn stays open and usable by the caller.
			cleanUp(null, null, pstmt, rs);
		}
	}

	private String findOrgPathCode(Connection conn, int key) throws SQLException {
		// Central lookup behind the subtree, route and delete methods. Only STATE '1' rows are
		// seen, so a soft-deleted id gives null. Callers turn that null into an empty result, a
		// silent return or an exception, and the public overload returns it as is. The caller's
		// connection is left open.
		String sql = "SELECT ORG_PATH_CODE FROM UOS_ORG WHERE ORG_ID=? AND STATE='1'";
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		String orgPathCode = null;
		try {
			pstmt = conn.prepareStatement(sql);
			pstmt.setInt(1, key);
			rs = pstmt.executeQuery();
			if (rs.next()) {
				orgPathCode = rs.getString(1);
			}
			return orgPathCode;
		} finally {
			cleanUp(null, null, pstmt, rs);
		}
	}

	/**
	 * 过滤掉虚拟工作单元
	 */
	public boolean hasJobs(int orgId) throws SQLException {
		// COUNT(*) without GROUP BY yields exactly one row, so rs.next() is called without
		// checking its result. Only STATE '1' jobs whose JOB_NAME does not match the LIKE pattern
		// 'JOB_%' are counted. Returns true when at least one remains.
		String sql = "SELECT COUNT(*) FROM UOS_JOB WHERE ORG_ID=? AND STATE='1' AND JOB_NAME NOT LIKE 'JOB_%'";
		Connection conn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			conn = getConnection();
			pstmt = conn.prepareStatement(sql);
			pstmt.setInt(1, orgId);
			rs = pstmt.executeQuery();
			rs.next();
			if (rs.getInt(1) != 0) {
				return true;
			} else {
				return false;
			}
		} finally {
			super.cleanUp(conn, null, pstmt, rs);
		}
	}

	public Organization[] findQualifiedOrgByStaff(Long staffId)
			throws SQLException {
		// Organizations granted to the staff member in UOS_STAFF_QUALIFIEDORG, STATE '1' only,
		// ordered by path code, with no area join. A null staffId throws NullPointerException at
		// longValue.
		String sql = "SELECT A.ORG_ID,A.AREA_ID,A.ORG_NAME,A.TEL,A.ORG_TMP_ID,A.PARENT_ID,A.ACRONYM,A.ALIAS,A.COMMENTS, A.ORG_PATH_NAME,A.ORG_CODE,A.ORG_PATH_CODE  FROM UOS_ORG A,UOS_STAFF_QUALIFIEDORG B WHERE A.ORG_ID = B.ORG_ID AND B.STAFF_ID=? AND A.STATE='1' ORDER BY A.ORG_PATH_CODE ASC";
		Connection conn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		List errorList = new LinkedList();
		try {
			conn = getConnection();

			pstmt = conn.prepareStatement(sql);
			pstmt.setLong(1, staffId.longValue());

			rs = pstmt.executeQuery();
			while (rs.next()) {
				Organization organization = new Organization();
				organization.setOrgId(rs.getInt("ORG_ID"));
				organization.setOrgName(rs.getString("ORG_NAME"));
				organization.setTel(rs.getString("TEL"));
				organization.setOrgTmpId(rs.getInt("ORG_TMP_ID"));
				organization.setParentId(rs.getInt("PARENT_ID"));
				organization.setAreaId(rs.getInt("AREA_ID"));
				organization.setAcronym(rs.getString("ACRONYM"));
				organization.setAlias(rs.getString("ALIAS"));
				organization.setOrgPathName(rs.getString("ORG_PATH_NAME"));
				organization.setOrgCode(rs.getString("ORG_CODE"));
				organization.setOrgPathCode(rs.getString("ORG_PATH_CODE"));
				errorList.add(organization);
			}
			return (Organization[]) errorList.toArray(new Organization[errorList
					.size()]);
		} finally {
			cleanUp(conn, null, pstmt, rs);
		}
	}

	public Organization[] findQualifiedOrgByTwoStaff(Long staffId,
			Long otherStaffId) throws SQLException {

		// Organizations granted to staffId but not to otherStaffId. Example: if the first holds
		// 10, 20 and 30 and the other holds 20, the result is 10 and 30 in path-code order.
		// ORG_PATH_CODE is not selected, so it stays unset on the results.
		String sql = "SELECT A.ORG_ID,A.AREA_ID,A.ORG_NAME,A.TEL,A.ORG_TMP_ID,A.PARENT_ID,A.ACRONYM,A.ALIAS,A.COMMENTS,A.ORG_PATH_NAME,A.ORG_CODE FROM UOS_ORG A,UOS_STAFF_QUALIFIEDORG B WHERE A.ORG_ID = B.ORG_ID AND B.STAFF_ID=? AND A.STATE='1' AND A.ORG_ID NOT IN(SELECT ORG_ID FROM UOS_STAFF_QUALIFIEDORG WHERE STAFF_ID=?) ORDER BY A.ORG_PATH_CODE ASC";
		Connection conn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		ArrayList errorList = new ArrayList();
		try {
			conn = getConnection();

			pstmt = conn.prepareStatement(sql);
			pstmt.setLong(1, staffId.longValue());
			pstmt.setLong(2, otherStaffId.longValue());

			rs = pstmt.executeQuery();
			while (rs.next()) {
				Organization organization = new Organization();
				organization.setOrgId(rs.getInt("ORG_ID"));
				organization.setOrgName(rs.getString("ORG_NAME"));
				organization.setTel(rs.getString("TEL"));
				organization.setOrgTmpId(rs.getInt("ORG_TMP_ID"));
				organization.setParentId(rs.getInt("PARENT_ID"));
				organization.setAreaId(rs.getInt("AREA_ID"));
				organization.setAcronym(rs.getString("ACRONYM"));
				organization.setAlias(rs.getString("ALIAS"));
				organization.setOrgPathName(rs.getString("ORG_PATH_NAME"));
				organization.setOrgCode(rs.getString("ORG_CODE"));
				errorList.add(organization);
			}
			return (Organization[]) errorList.toArray(new Organization[errorList
					.size()]);
		} finally {
			cleanUp(conn, null, pstmt, rs);
		}
	}

	public void assignOrgToStaffBatch(Long staffId, String[] assignOrgId)
			throws SQLException, OAASException {

		// An empty array returns before any connection or sequence value is taken. A null array
		// throws NullPointerException here.
		int len = assignOrgId.length;
		if (len == 0) {
			return;
		}
		String sql = "INSERT INTO UOS_STAFF_QUALIFIEDORG(STAFF_ORG_ID,STAFF_ID,ORG_ID,CAN_GRANT) VALUES(?,?,?,?)";
		Connection conn = null;
		PreparedStatement pstmt = null;
		try {
			conn = getConnection();

			pstmt = conn.prepareStatement(sql);
			// All new keys are drawn from the sequence first, so a sequence failure ends the
			// method before any row is batched.
			long[] ids = new long[len];
			for (int i = 0; i < len; i++) {
				ids[i] = new Long(SequenceGenerator.getSequenceValue(
						"UOS_STAFF_QUALIFIEDORG", 9)).longValue();
			}
			for (int i = 0; i < len; i++) {
				pstmt.setLong(1, ids[i]);
				pstmt.setLong(2, staffId.longValue());
				// Each entry must parse as a long; a non-numeric id throws NumberFormatException,
				// which is not wrapped. CAN_GRANT is always written as "1".
				pstmt.setLong(3, new Long(assignOrgId[i]).longValue());
				pstmt.setString(4, "1");
				pstmt.addBatch();
			}
			// The whole batch is sent in a single executeBatch call.
			pstmt.executeBatch();
		} catch (UOSException ide) {
			log.error(ide.getMessage());
			OAASError system = new OAASError("oaas-0099");
			throw new OAASException(system, ide);
		} finally {
			cleanUp(conn, null, pstmt, null);
		}
	}

	public void removeOrgToStaffBatch(Long staffId, String[] removeOrgId)
			throws SQLException {

		int len = removeOrgId.length;
		if (len == 0) {
			return;
		}
		// Removes rows physically, unlike the soft delete used for organizations. A pair that does
		// not exist simply deletes nothing.
		String sql = "DELETE FROM UOS_STAFF_QUALIFIEDORG WHERE STAFF_ID=? AND ORG_ID=?";
		Connection conn = null;
		PreparedStatement pstmt = null;
		try {
			conn = getConnection();

			pstmt = conn.prepareStatement(sql);
			for (int i = 0; i < len; i++) {
				pstmt.setLong(1, staffId.longValue());
				// Ids are parsed with new Long, so each entry must be numeric.
				pstmt.setLong(2, new Long(removeOrgId[i]).longValue());
				pstmt.addBatch();
			}
			pstmt.executeBatch();
		} finally {
			cleanUp(conn, null, pstmt, null);
		}
	}

	/**
	 * 查询员工合格的组织集合
	 */
	public List findOrgIdsByStaff(Long staffId) throws SQLException {
		// Returns org ids as decimal strings, the same form assignOrgToStaffBatch and
		// removeOrgToStaffBatch accept. The organization's STATE is not checked, so grants to
		// soft-deleted organizations are included.
		String sql = "SELECT ORG_ID FROM UOS_STAFF_QUALIFIEDORG WHERE STAFF_ID=?";
		Connection conn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		ArrayList errorList = new ArrayList();
		try {
			conn = getConnection();

			pstmt = conn.prepareStatement(sql);
			pstmt.setLong(1, staffId.longValue());
			rs = pstmt.executeQuery();
			while (rs.next()) {
				errorList.add(String.valueOf(rs.getLong(1)));
			}
			return errorList;
		} finally {
			cleanUp(conn, null, pstmt, rs);
		}
	}

	// -----------------------------------------------
	// 内部方法
	// -----------------------------------------------
	private Area findByKey(Connection conn, int key) throws SQLException {
		String sql = "SELECT AREA_NAME,PARENT_ID,PATH_CODE,ACRONYM,CODE,AREA_CODE,GRADE,COMMENTS,PATH_NAME FROM UOS_AREA WHERE AREA_ID=?";
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		Area area = null;
		try {
			conn = getConnection();

			pstmt = conn.prepareStatement(sql);
			pstmt.setInt(1, key);
			rs = pstmt.executeQuery();
			if (rs.next()) {
				area = new Area();
				area.setAreaId(key);
				area.setAreaName(rs.getString("AREA_NAME"));
				area.setParentId(rs.getInt("PARENT_ID"));
				area.setPathCode(rs.getString("PATH_CODE"));
				area.setAcronym(rs.getString("ACRONYM"));
				area.setCode(rs.getString("CODE"));
				area.setAreaCode(rs.getString("AREA_CODE"));
				area.setGrade(rs.getString("GRADE"));
				area.setComments(rs.getString("COMMENTS"));
				area.setPathName(rs.getString("PATH_NAME"));
			}
		} finally {
			cleanUp(conn, null, pstmt, rs);
		}
		return area;
	}

	/**
	 * @Description: 通过LDAPID 查询组织
	 * @param @param ldapId
	 * @param @return
	 * @param @throws SQLException
	 * @return Organization
	 * @throws
	 */
	public Organization selectOrgByLdapId(String ldapId) throws SQLException {
		// If several STATE '1' rows share the LDAP id, the loop keeps overwriting organ and the
		// last row returned wins. Returns null when none match; only ORG_ID and AREA_ID are set.
		Organization organ = null;
		String sql = "SELECT ORG_ID,AREA_ID FROM UOS_ORG WHERE LDAP_ID=? AND STATE='1'";
		Connection conn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			conn = getConnection();

			pstmt = conn.prepareStatement(sql);
			pstmt.setString(1, ldapId);
			rs = pstmt.executeQuery();
			while (rs.next()) {
				organ = new Organization();
				organ.setOrgId(new Long(rs.getLong("ORG_ID")).intValue());
				organ.setAreaId(new Long(rs.getLong("AREA_ID")).intValue());
			}
		} finally {
			cleanUp(conn, null, pstmt, rs);
		}
		return organ;
	}

	/**
	 * @Description: 通过LDAPID 更新组织基本信息
	 * @param @param organ
	 * @param @return
	 * @param @throws SQLException
	 * @return int
	 * @throws
	 */
	public int updateOrgByLdapId(Organization organ) throws SQLException {
		// UPDATE_DATE, AREA_ID and PARENT_ID are always set. Each optional column is appended only
		// when its value is non-null, and the binding below repeats the same checks in the same
		// order so the placeholders line up. Example: with only name and tel non-null, the SQL is
		// SET UPDATE_DATE=?,AREA_ID=?,PARENT_ID=?,ORG_NAME=?,TEL=? WHERE LDAP_ID=?, bound at
		// indexes 1 to 6.
		String sql = "UPDATE UOS_ORG SET UPDATE_DATE=?,AREA_ID=?,PARENT_ID=? ";
		if (organ.getOrgName() != null)
			sql = new StringBuffer().append(sql).append(",ORG_NAME=?")
					.toString();
		if (organ.getAcronym() != null)
			sql = new StringBuffer().append(sql).append(",ACRONYM =?")
					.toString();
		if (organ.getAlias() != null)
			sql = new StringBuffer().append(sql).append(",ALIAS=?")
					.toString();
		if (organ.getTel() != null)
			sql = new StringBuffer().append(sql).append(",TEL=?")
					.toString();
		if (organ.getComments() != null)
			sql = new StringBuffer().append(sql).append(",COMMENTS=?")
					.toString();
		if (organ.getOrgCode() != null)
			sql = new StringBuffer().append(sql).append(",ORG_CODE=?")
					.toString();
		// The WHERE clause is appended last, so the LDAP id always takes the final placeholder.
		sql = new StringBuffer().append(sql).append(" WHERE LDAP_ID=?")
				.toString();
		Connection conn = null;
		PreparedStatement pstmt = null;
		int paramIndex = 1;
		try {
			conn = getConnection();

			pstmt = conn.prepareStatement(sql);
			Date now = new Date();
			pstmt.setTimestamp(paramIndex++, DateUtilities.dateToTimeStamp(now));
			// Area and parent are bound as plain ints, so 0 is written as 0 rather than as the
			// NULL that create uses for areas. ORG_PATH_CODE and ORG_PATH_NAME are not
			// recalculated here when PARENT_ID changes.
			pstmt.setInt(paramIndex++, organ.getAreaId());
			pstmt.setInt(paramIndex++, organ.getParentId());
			if (organ.getOrgName() != null)
				pstmt.setString(paramIndex++, organ.getOrgName());
			if (organ.getAcronym() != null)
				pstmt.setString(paramIndex++, organ.getAcronym());
			if (organ.getAlias() != null)
				pstmt.setString(paramIndex++, organ.getAlias());
			if (organ.getTel() != null)
				pstmt.setString(paramIndex++, organ.getTel());
			if (organ.getComments() != null)
				pstmt.setString(paramIndex++, organ.getComments());
			if (organ.getOrgCode() != null)
				pstmt.setString(paramIndex++, organ.getOrgCode());
			pstmt.setString(paramIndex++, organ.getLdapId());
			// Returns the update count, which is 0 when no row carries the LDAP id. Rows of any
			// STATE are matched.
			return pstmt.executeUpdate();
		} finally {
			cleanUp(conn, null, pstmt, null);
		}
	}

	public static void main(String[] args) {
		try {
			OrganizationDAOImpl odi = new OrganizationDAOImpl(
					"oracle.jdbc.driver.OracleDriver/jdbc:oracle:thin:@10.40.96.218:1521:oss/DB_USER/DB_PASSWORD",
					true, "/");
			odi.findAllSubOrgs(102);
			odi.findByArea(102);
			odi.findByChild(116);
			odi.findByKey(116);
			odi.findByParent(102);
			odi.findOrgs();
			odi.findOrgPathCode(102);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	public int findOrdIdByOrgPathCode(String pathCode) throws SQLException {
		// -1 means no row has this path code. STATE is not checked, so the id of a soft-deleted
		// organization can be returned.
		int result = -1;
		String sql = "select ORG_ID from uos_org where ORG_PATH_CODE = ?";
		Connection conn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		int paramIndex = 1;
		try {
			conn = getConnection();

			pstmt = conn.prepareStatement(sql);
			pstmt.setString(paramIndex++, pathCode);

			rs = pstmt.executeQuery();
			if (rs.next()) {
				result = rs.getInt("ORG_ID");
			}
		} finally {
			cleanUp(conn, null, pstmt, rs);
		}
		return result;
	}

	public Organization[] findChildOrgById(Long orgId, Long staffId)
			throws SQLException {

		// Direct children of orgId, restricted to those granted to staffId in
		// UOS_STAFF_QUALIFIEDORG and ordered by path code. Both Long arguments must be non-null.
		String sql = "SELECT A.ORG_ID,A.AREA_ID,A.ORG_NAME,A.TEL,A.ORG_TMP_ID,A.PARENT_ID,A.ACRONYM,A.ALIAS,A.COMMENTS,A.ORG_PATH_NAME,A.ORG_CODE,A.ORG_PATH_CODE  FROM UOS_ORG A,UOS_STAFF_QUALIFIEDORG B WHERE A.ORG_ID = B.ORG_ID AND B.STAFF_ID=? AND A.PARENT_ID=? AND A.STATE='1' ORDER BY A.ORG_PATH_CODE ASC";
		Connection conn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		List errorList = new LinkedList();
		try {
			conn = getConnection();

			pstmt = conn.prepareStatement(sql);
			pstmt.setLong(1, staffId.longValue());
			pstmt.setLong(2, orgId.longValue());

			rs = pstmt.executeQuery();
			while (rs.next()) {
				Organization organization = new Organization();
				organization.setOrgId(rs.getInt("ORG_ID"));
				organization.setOrgName(rs.getString("ORG_NAME"));
				organization.setTel(rs.getString("TEL"));
				organization.setOrgTmpId(rs.getInt("ORG_TMP_ID"));
				organization.setParentId(rs.getInt("PARENT_ID"));
				organization.setAreaId(rs.getInt("AREA_ID"));
				organization.setAcronym(rs.getString("ACRONYM"));
				organization.setAlias(rs.getString("ALIAS"));
				organization.setOrgPathName(rs.getString("ORG_PATH_NAME"));
				organization.setOrgCode(rs.getString("ORG_CODE"));
				organization.setOrgPathCode(rs.getString("ORG_PATH_CODE"));
				errorList.add(organization);
			}
			return (Organization[]) errorList.toArray(new Organization[errorList
					.size()]);
		} finally {
			cleanUp(conn, null, pstmt, rs);
		}
	}
}
