/*
 * Overrides only the paged ability query, inheriting everything else from AbilityDAOImpl.
 * DAOUtils.populateQuerySQL wraps the plain SELECT in a callable paging statement. The rows are
 * mapped to Ability objects, and DAOUtils.dropDataPageTempTable runs before the inherited cleanup
 * in finally.
 */
package com.zalvelor.uos.oaas.service.abilitymanager.dao;

import com.zalvelor.uos.exception.RequiredException;
import com.zalvelor.uos.exception.SystemException;
import com.zalvelor.uos.helpers.DAOUtils;
import com.zalvelor.uos.oaas.vo.Ability;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class AbilityDAOSybase extends AbilityDAOImpl {

    public Ability[] findAbilitys(int curPage, int pageSize) throws SQLException {

        // This is the zero-based offset of the page's first row; curPage 3 with pageSize 10 gives
        // 20.
        int fromRecord = (curPage - 1) * pageSize;

        StringBuffer abilityFields = new StringBuffer();

        abilityFields.append("ID,")
                     .append("ABILITY_NAME,")
                     .append("COMMENTS")
                     ;

        String query = "SELECT " + abilityFields.toString()
                     + " FROM JOB_ABILITY order by ID";

        Connection conn = null;
        CallableStatement cs = null;
        ResultSet rs = null;

        List list = new ArrayList();

        try {
            //分页
            conn = getConnection();
            conn.setAutoCommit(true);

            cs = conn.prepareCall(DAOUtils.populateQuerySQL(query,
                    fromRecord, pageSize, conn));

            // The three parameters are, in order, the page number, the page size and the unpaged
            // query text.
            cs.setInt(1, curPage);
            cs.setInt(2, pageSize);
            cs.setString(3, query);

            rs = cs.executeQuery();

            while(rs.next()){

                  Ability vo = new Ability();

                  vo.setAbilityId(rs.getInt("ID"));
                  vo.setAbilityName(rs.getString("ABILITY_NAME"));
                  vo.setComments(rs.getString("COMMENTS"));

                  list.add(vo);

            }//while

            DAOUtils.dropDataPageTempTable(conn);

        } catch (RequiredException re) {
            // Helper exceptions become SQLException, keeping only the message, so the method stays
            // within its declared contract.
            throw new SQLException(re.getMessage());
        } catch (SystemException se) {
            throw new SQLException(se.getMessage());
        } finally {
            restoreAutoCommitAndCleanUp(conn, cs, null, rs);
        }

        // An empty page gives an empty array, not null.
        Ability[] result = (Ability[]) list.toArray(new Ability[list.size()]);

        return result;

    }

}
