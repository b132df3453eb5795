/*
 * Maps UOS numeric ids to workflow engine string ids through the UOS_WBISF_ID table, and reads
 * activity, template and transition data from the engine's ACTIVITY and template tables.
 * insertUosWbisfId fills in a missing UOS id from a sequence, converts the engine id with
 * WBISFUtils, validates the item and inserts the row. Several activity lookups first resolve a UOS
 * id to its type "2" engine id through selectUosWbisfIdByUOSId, normalize it, and then query
 * ACTIVITY by AIID. Every database method opens its own connection from the inherited
 * getConnection and hands it to cleanUp in a finally block, so calls share no state.
 */
package com.zalvelor.uos.workflow.service.wbisfid.dao;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.client.SequenceGenerator;
import com.zalvelor.uos.exception.RequiredException;
import com.zalvelor.uos.exception.TooLongException;
import com.zalvelor.uos.helpers.AbstractDAOImpl;
import com.zalvelor.uos.helpers.DAOSysException;
import com.zalvelor.uos.util.LongUtils;
import com.zalvelor.uos.workflow.engine.wbisf.process.Transition;
import com.zalvelor.uos.workflow.helpers.WBISFUtils;
import com.zalvelor.uos.workflow.model.WbisfIdDto;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * JDBC implementation of WbisfIdDAO with no fields of its own, so each call depends only on its
 * arguments and the inherited connection settings.
 */
public class WbisfIdDAOImpl extends AbstractDAOImpl implements WbisfIdDAO
{

	/**
	 * Builds the DAO with the superclass's default connection settings.
	 */
	public WbisfIdDAOImpl() {
	} 
	/**
	 * Passes the connect string and flag unchanged to AbstractDAOImpl; main shows the form of
	 * string it is given.
	 */
	public WbisfIdDAOImpl(String connectStr,boolean dbOptitonWithNameServer) {
		super(connectStr, dbOptitonWithNameServer);
	}

	/**
	 * @param item
	 * @return
	 * @throws RequiredException,TooLongException,UOSException,SQLException
	 * @see com.zalvelor.uos.workflow.service.wbisfid.dao.WbisfIdDAO#insertUosWbisfId(com.zalvelor.uos.workflow.model.WbisfIdDto)
	 */
	public WbisfIdDto insertUosWbisfId(WbisfIdDto item) throws SQLException,
			RequiredException, TooLongException, UOSException {
		
		//1. set id properties
		if (item.getUosId() == null) {
			String prefix = null;
			// Runs only when the caller left the UOS id empty. The value comes from
			// SequenceGenerator, keyed by the table name, and is written back into item, so the
			// returned item carries the id that was actually inserted.
			long suffix = SequenceGenerator.getSequenceValue("UOS_WBISF_ID", 18);
			item.setUosId(new Long(suffix));
		}
		
		//2.convert transaction id to short style.
		String sfID = WBISFUtils.convertSFId(item.getSfId());
		
		//3.Validation
		validate(item);
    	
        //4. insert record
        final String INSERT_WBISF = "INSERT INTO UOS_WBISF_ID(UOS_ID,SF_ID,TYPE,PARENT_ID,DIRECTION,NAME,PARTICIPANT) VALUES(?,?,?,?,?,?,?)";
        
        Connection conn         = null;
        PreparedStatement ps    = null;
        // Parameter position counter that each set call advances, so the set calls must stay in
        // the same order as the column list in INSERT_WBISF.
        int index = 1;
        try {
            conn = getConnection();
            ps = conn.prepareStatement(INSERT_WBISF);
            if (item.getUosId() != null) {
				ps.setLong(index++, item.getUosId().longValue());
			} 
			else {
				ps.setNull(index++, Types.NUMERIC);
			}
            // Binds the converted SF id from step 2, not item.getSfId(). The returned item still
            // holds the unconverted value, and validate checked the unconverted value's length.
            ps.setString(index++, sfID);
            ps.setString(index++, item.getType());
            // PARENT_ID is optional: a null parent is stored as SQL NULL, because unboxing it
            // would throw NullPointerException.
            if( item.getParentId()!=null){
                ps.setLong(index++, item.getParentId().longValue());
            }else{
                ps.setNull(index++, Types.NUMERIC);
            }
            ps.setString(index++, item.getDirection());
            ps.setString(index++, item.getName());
            ps.setString(index++, item.getParticipant());
            
            // Any database error from the insert propagates as SQLException, and the finally block
            // still runs cleanUp.
            ps.executeUpdate();
        } finally {
            cleanUp(conn, null, ps, null);
        }
        // Returns the same instance it was given, now with its UOS id set.
        return item;
	}
	
	/**
	 * Looks up the engine id stored for a UOS id and type, and returns null when no row matches.
	 */
	public String selectUosWbisfIdByUOSId(long uosId, String type) throws SQLException,
    											RequiredException, TooLongException {
    	
        String sfID = null;
        final String SELECT_UOSWBISFID = "SELECT SF_ID FROM UOS_WBISF_ID WHERE UOS_ID=? AND TYPE=?";
		
        Connection conn         = null;
        PreparedStatement ps    = null;
        ResultSet rs            = null;
        
        try {
            conn = getConnection();
            ps = conn.prepareStatement(SELECT_UOSWBISFID);
            ps.setLong(1, uosId);
            ps.setString(2, type);
            rs = ps.executeQuery();
            
            // If several rows share the UOS id and type, the loop keeps the last one the database
            // returns: rows A then B give B.
            while (rs.next()) {
				sfID = rs.getString("SF_ID");
			}
        } finally {
            cleanUp(conn, null, ps, rs);
        }
        return sfID;
    }
	
	/**
	 * Reverse of selectUosWbisfIdByUOSId: finds the UOS id for an engine id and type, or returns
	 * null when none matches.
	 */
	public Long selectUosWbisfIdBySFId(String sfID, String type) throws SQLException,
    											RequiredException, TooLongException {
    	
        Long uosID = null;
        final String SELECT_UOSWBISFID = "SELECT UOS_ID FROM UOS_WBISF_ID WHERE SF_ID=? AND TYPE=?";
		
        Connection conn         = null;
        PreparedStatement ps    = null;
        ResultSet rs            = null;
        
        try {
            conn = getConnection();
            ps = conn.prepareStatement(SELECT_UOSWBISFID);
            ps.setString(1, sfID);
            ps.setString(2, type);
            rs = ps.executeQuery();
            
            while (rs.next()) {
				// The id is boxed only when a row exists, so a null return tells "no match" apart
				// from a stored id of 0.
				uosID = new Long(rs.getLong("UOS_ID"));
			}
        } finally {
            cleanUp(conn, null, ps, rs);
        }
        return uosID;
    }
	
	/**
	 * Loads the whole row for an engine id and type into a new WbisfIdDto. Returns null when
	 * nothing matches, and the last row when several do.
	 */
	public WbisfIdDto selectUosWbisfySFId(String sfID, String type) throws SQLException,
														RequiredException, TooLongException {
		WbisfIdDto item = null;
		
        final String SELECT_UOSWBISFID = "SELECT * FROM UOS_WBISF_ID WHERE SF_ID=? AND TYPE=?";
		
        Connection conn         = null;
        PreparedStatement ps    = null;
        ResultSet rs            = null;
        
        try {
            conn = getConnection();
            ps = conn.prepareStatement(SELECT_UOSWBISFID);
            ps.setString(1, sfID);
            ps.setString(2, type);
            rs = ps.executeQuery();
            
            while (rs.next()) {
				item = new WbisfIdDto();
		    	// getObject keeps a SQL NULL in the numeric columns distinguishable, whereas
		    	// getLong would return 0 for it.
		    	item.setUosId(LongUtils.valueOf(rs.getObject("UOS_ID")));
		    	item.setSfId(rs.getString("SF_ID"));
		    	item.setType(rs.getString("TYPE"));
		    	item.setParentId(LongUtils.valueOf(rs.getObject("PARENT_ID")));
		    	item.setDirection(rs.getString("DIRECTION"));
		    	item.setName(rs.getString("NAME"));
		    	item.setParticipant(rs.getString("PARTICIPANT"));
			}
        } finally {
            cleanUp(conn, null, ps, rs);
        }
        
        return item;
	}
	/**
	 * @throws SQLException 
	 * @throws TooLongException 
	 * @throws RequiredException 
	 * @see com.zalvelor.uos.workflow.service.wbisfid.dao.WbisfIdDAO#selectUosWbisfyUOSId(java.lang.Long, java.lang.String)
	 */
	public WbisfIdDto selectUosWbisfyUOSId(Long uosID, String type) throws SQLException, RequiredException, TooLongException {
		// Same row mapping as selectUosWbisfySFId, keyed by UOS id instead of engine id.
		WbisfIdDto item = null;
		
        final String SELECT_UOSWBISFID = "SELECT * FROM UOS_WBISF_ID WHERE UOS_ID=? AND TYPE=?";
		
        Connection conn         = null;
        PreparedStatement ps    = null;
        ResultSet rs            = null;
        
        try {
            conn = getConnection();
            ps = conn.prepareStatement(SELECT_UOSWBISFID);
            // uosID is unboxed here, so a null argument throws NullPointerException before the
            // query runs.
            ps.setLong(1, uosID.longValue());
            ps.setString(2, type);
            rs = ps.executeQuery();
            
            while (rs.next()) {
				item = new WbisfIdDto();
		    	item.setUosId(LongUtils.valueOf(rs.getObject("UOS_ID")));
		    	item.setSfId(rs.getString("SF_ID"));
		    	item.setType(rs.getString("TYPE"));
		    	item.setParentId(LongUtils.valueOf(rs.getObject("PARENT_ID")));
		    	item.setDirection(rs.getString("DIRECTION"));
		    	item.setName(rs.getString("NAME"));
		    	item.setParticipant(rs.getString("PARTICIPANT"));
			}
        } finally {
            cleanUp(conn, null, ps, rs);
        }
        
        return item;
	}

	/**
	 * Resolves a UOS id to its activity template name: it takes the type "2" engine id from
	 * UOS_WBISF_ID, normalizes it, then matches it against ACTIVITY.AIID.
	 */
	public String selectActivityName(Long uosID) throws SQLException,
    											RequiredException, TooLongException {
		String activityName = null;
        // A type "2" row must exist for uosID, or the lookup returns null and toUpperCase throws
        // NullPointerException. A null uosID fails earlier, when it is unboxed to long.
        String AIID = selectUosWbisfIdByUOSId(uosID, "2").toUpperCase();
		// Ids starting with an underscore are shortened: the first four characters are dropped and
		// every dot is removed, so "_XYZ1.2" becomes "1.2" and then "12". Other ids are only
		// upper-cased.
		if(AIID.startsWith("_")){
			//_2003_8__102_2010_5__26_75
			//_2003_8__102_2010_5_127_1
			//_2003_8__102_2010_5_128_1
			//_2003_8__102_2010_5_132_2
			AIID = AIID.substring(4, AIID.length()).replaceAll("\\.", "");
		}
		// The last matching ACTIVITY row wins, and null is returned when the AIID is not found.
		String SELECT_ACTIVITY_NAME = "SELECT "  +      
		" A.TEMPLATE_NAME " +
	    " FROM ACTIVITY A " +
	    " WHERE A.AIID=? ";
		
        Connection conn         = null;
        PreparedStatement ps    = null;
        ResultSet rs            = null;
        
        try {
            conn = getConnection();
            ps = conn.prepareStatement(SELECT_ACTIVITY_NAME);
            ps.setString(1, AIID);
            rs = ps.executeQuery();
            
            while (rs.next()) {
				activityName = rs.getString("TEMPLATE_NAME");
			}
        } finally {
            cleanUp(conn, null, ps, rs);
        }

		return activityName;
	}


	/**
	 * Same normalization and query as selectActivityName, but it starts from an engine id the
	 * caller already has, so it makes no UOS_WBISF_ID lookup. sfId must not be null.
	 */
	public String selectActivityNameBySfId(String sfId) throws SQLException,
    											RequiredException, TooLongException {
		String activityName = null;
		String AIID = sfId.toUpperCase();
		if(AIID.startsWith("_")){
			//_2003_8__102_2010_5__26_75
			//_2003_8__102_2010_5_127_1
			//_2003_8__102_2010_5_128_1
			//_2003_8__102_2010_5_132_2
			AIID = AIID.substring(4, AIID.length()).replaceAll("\\.", "");
		}
		String SELECT_ACTIVITY_NAME = "SELECT "  +      
		" A.TEMPLATE_NAME " +
	    " FROM ACTIVITY A " +
	    " WHERE A.AIID=? ";
		
        Connection conn         = null;
        PreparedStatement ps    = null;
        ResultSet rs            = null;
        
        try {
            conn = getConnection();
            ps = conn.prepareStatement(SELECT_ACTIVITY_NAME);
            ps.setString(1, AIID);
            rs = ps.executeQuery();
            
            while (rs.next()) {
				activityName = rs.getString("TEMPLATE_NAME");
			}
        } finally {
            cleanUp(conn, null, ps, rs);
        }

		return activityName;
	}

	
	/**
	 * Reads ACTIVITY.STATE for the activity behind a UOS id, using the same type "2" lookup and
	 * AIID normalization as selectActivityName.
	 */
	public int selectActivityState(Long uosID) throws SQLException,
    											RequiredException, TooLongException {
		// Stays 0 when no ACTIVITY row matches, so callers cannot tell a missing activity from a
		// stored state of 0. A NULL STATE also reads as 0 through getInt.
		int state = 0;
        String AIID = selectUosWbisfIdByUOSId(uosID, "2").toUpperCase();
		if(AIID.startsWith("_")){
			//_2003_8__102_2010_5__26_75
			//_2003_8__102_2010_5_127_1
			//_2003_8__102_2010_5_128_1
			//_2003_8__102_2010_5_132_2
			AIID = AIID.substring(4, AIID.length()).replaceAll("\\.", "");
		}
		String SELECT_ACTIVITY_STATE = "SELECT "  +      
		" A.STATE " +
	    " FROM ACTIVITY A " +
	    " WHERE A.AIID=? ";
		
        Connection conn         = null;
        PreparedStatement ps    = null;
        ResultSet rs            = null;
        
        try {
            conn = getConnection();
            ps = conn.prepareStatement(SELECT_ACTIVITY_STATE);
            ps.setString(1, AIID);
            rs = ps.executeQuery();
            
            while (rs.next()) {
				state = rs.getInt("STATE");
			}
        } finally {
            cleanUp(conn, null, ps, rs);
        }

		return state;
	}
	
	/**
	 * Reads ACTIVITY.KIND the same way selectActivityState reads STATE, with the same default of 0
	 * when nothing matches.
	 */
	public int selectActivityKind(Long uosID) throws SQLException,
    											RequiredException, TooLongException {
		int kind = 0;
        String AIID = selectUosWbisfIdByUOSId(uosID, "2").toUpperCase();
		if(AIID.startsWith("_")){
			//_2003_8__102_2010_5__26_75
			//_2003_8__102_2010_5_127_1
			//_2003_8__102_2010_5_128_1
			//_2003_8__102_2010_5_132_2
			AIID = AIID.substring(4, AIID.length()).replaceAll("\\.", "");
		}
		String SELECT_ACTIVITY_STATE = "SELECT "  +      
		" A.KIND " +
	    " FROM ACTIVITY A " +
	    " WHERE A.AIID=? ";
		
        Connection conn         = null;
        PreparedStatement ps    = null;
        ResultSet rs            = null;
        
        try {
            conn = getConnection();
            ps = conn.prepareStatement(SELECT_ACTIVITY_STATE);
            ps.setString(1, AIID);
            rs = ps.executeQuery();
            
            while (rs.next()) {
				kind = rs.getInt("KIND");
			}
        } finally {
            cleanUp(conn, null, ps, rs);
        }

		return kind;
	}
	
	/**
	 * Finds the UOS ids of type "2" rows whose parent is fromUOSInstancId, whose engine activity
	 * belongs to process instance piid, and whose activity template is the source of a link into a
	 * given target template.
	 */
	public Collection qryFromActivityInstanceId(String templateName,
												String piid,Long fromUOSInstancId,
												String templateNameFrom) throws SQLException,
    											RequiredException, TooLongException {
		//根据UOS上一步id查找对应的满足条件的SF表中的id
    	Collection activityInstanceIdList = new ArrayList();
    	StringBuffer sb = new StringBuffer();
    	// The join SF.SF_ID=T.AIID compares the stored id directly, without the underscore
    	// trimming used in selectActivityName.
    	sb.append("SELECT SF.UOS_ID FROM UOS_WBISF_ID SF,ACTIVITY T  WHERE SF.PARENT_ID=? AND SF.TYPE='2' AND SF.SF_ID=T.AIID");
    	sb.append("  AND T.PIID=? AND T.ATID IN  (");
		// The subquery collects every source ATID of links whose target activity template is named
		// templateNameFrom, inside the process template named templateName. In the binds below,
		// parameter 3 is the activity name and parameter 4 is the process template name.
		sb.append("SELECT A.SOURCE_ATID FROM LINK_TEMPLATE_B_T A, ACTIVITY_TEMPLATE_B_T B,PROCESS_TEMPLATE_B_T C WHERE A.TARGET_ATID=B.ATID AND B.NAME=? AND B.PTID=C.PTID AND C.NAME=?)");
        Connection conn         = null;
        PreparedStatement ps    = null;
        ResultSet rs            = null;
        
        try {
            conn = getConnection();
            ps = conn.prepareStatement(sb.toString());
            // fromUOSInstancId is unboxed here, so it must not be null.
            ps.setLong(1, fromUOSInstancId.longValue());
            ps.setString(2, piid);
            ps.setString(3, templateNameFrom);
            ps.setString(4, templateName);
            rs = ps.executeQuery();
            
            while (rs.next()) {
				// Results keep the database's order, and an empty collection means no match.
				activityInstanceIdList.add(LongUtils.valueOf(rs.getObject(1)));
			}
        } finally {
            cleanUp(conn, null, ps, rs);
        }
        
		return activityInstanceIdList;
	}

	/**
	 * Lists, as strings, the AIIDs of activities in process instance PIID that have the given
	 * state and KIND 43. Returns an empty list, not null, when none match.
	 */
	public Collection qryActivityInstanceSFId(String PIID, Long state)
			throws SQLException {
		List aiidList = new ArrayList();

        final String QRY_ACTIVITY_INACTIVE = "SELECT  AIID FROM ACTIVITY  WHERE PIID=? AND STATE=? AND KIND=43";

        Connection conn         = null;
        PreparedStatement ps    = null;
        ResultSet rs            = null;
        
        try {
            conn = getConnection();
            ps = conn.prepareStatement(QRY_ACTIVITY_INACTIVE);
            ps.setString(1, PIID);
            // state is unboxed here, so a null state throws NullPointerException.
            ps.setLong(2, state.longValue());
            rs = ps.executeQuery();
            
            while (rs.next()) {
            	aiidList.add(rs.getString("AIID"));
			}
        } finally {
            cleanUp(conn, null, ps, rs);
        }
		return aiidList;
	}	
	/**
	 * Same as qryActivityInstanceSFId, with an extra filter on ACTIVITY.TEMPLATE_NAME.
	 */
	public Collection qryActivityInstanceSFIdByActivityName(String PIID, String activityName, Long state)
			throws SQLException {
		List aiidList = new ArrayList();

        final String QRY_ACTIVITY_INACTIVE = "SELECT  AIID FROM ACTIVITY  WHERE PIID=? AND TEMPLATE_NAME = ? AND STATE=? AND KIND=43";

        Connection conn         = null;
        PreparedStatement ps    = null;
        ResultSet rs            = null;
        
        try {
            conn = getConnection();
            ps = conn.prepareStatement(QRY_ACTIVITY_INACTIVE);
            ps.setString(1, PIID);
            ps.setString(2, activityName);
            ps.setLong(3, state.longValue());
            rs = ps.executeQuery();
            
            while (rs.next()) {
            	aiidList.add(rs.getString("AIID"));
			}
        } finally {
            cleanUp(conn, null, ps, rs);
        }
		return aiidList;
	}	
	/**
	 * Returns the stored participant for a UOS id and type, or null when there is no row or the
	 * column is NULL; with several rows, the last one wins.
	 */
	public String getParticipant(long uosId, String type) throws DAOSysException, SQLException  {
        String participant=null;
        final String selectParticipant = "SELECT PARTICIPANT FROM UOS_WBISF_ID WHERE UOS_ID=? AND TYPE=?";
        Connection conn = null;
        PreparedStatement ps = null;
        ResultSet rs = null;
        try {
            conn = getConnection();
            ps = conn.prepareStatement(selectParticipant);
            ps.setLong(1, uosId);
            ps.setString(2, type);
            rs = ps.executeQuery();
            while (rs.next()){
            	participant = rs.getString("PARTICIPANT");
            }
        } finally {
            cleanUp(conn, null, ps, rs);
        }
        return participant;
	}

	/**
	 * Overwrites PARTICIPANT on every row with this UOS id and type. When no row matches, nothing
	 * changes and no error is raised.
	 */
	public void updateParticipant(Long uosId,String participant,String type){
		  final String updateActivityParticipant = "UPDATE UOS_WBISF_ID SET PARTICIPANT=? WHERE  UOS_ID= ? AND TYPE=?";
	        Connection conn = null;
	        PreparedStatement ps = null;
	        try {
	            conn = getConnection();
	            ps = conn.prepareStatement(updateActivityParticipant);
	            ps.setString(1, participant);
	            ps.setLong(2, uosId.longValue());
	            ps.setString(3, type);
	            ps.execute();
	        } catch (SQLException sqle) {
	            // Unlike the other methods, this one rethrows SQL failures as DAOSysException
	            // carrying only the message, so DAOSysException must be unchecked for this method
	            // to declare no exceptions.
	            throw new DAOSysException(sqle.getMessage());
	        } finally {
	            cleanUp(conn, null, ps, null);
	        }
	}

	/**
	 * @param item
	 * @throws RequiredException 
	 * @throws TooLongException 
	 */
	private void validate(WbisfIdDto item) throws RequiredException, TooLongException {
		// Checks run in this order and stop at the first failure: item, UOS_ID, SF_ID presence,
		// SF_ID length, TYPE presence, TYPE length. Each exception names the table or column.
		if( item == null ){
			throw new RequiredException("UOS_WBISF_ID");
		}
		//UOS_ID
		if( item.getUosId() == null ) {
			throw new RequiredException("UOS_WBISF_ID.UOS_ID");
		}
		
		//SF_ID
		if( item.getSfId() == null ) {
			throw new RequiredException("UOS_WBISF_ID.SF_ID");
		}
		
		// SF_ID may be at most 128 characters: a length of 128 passes and 129 throws
		// TooLongException.
		if( item.getSfId() != null && item.getSfId().length() > 128) {
			throw new TooLongException("UOS_WBISF_ID.SF_ID");
		}
		
		//TYPE
		if( item.getType() == null ) {
			throw new RequiredException("UOS_WBISF_ID.TYPE");
		}		
		
		// TYPE may be at most one character: "2" passes and "12" throws TooLongException. An empty
		// string also passes this check.
		if( item.getType() != null && item.getType().length() > 1) {
			throw new TooLongException("UOS_WBISF_ID.TYPE");
		}
	}
	
		
	/**
	 * The argument is compared with A1.ATID, so the result is the outgoing links of one activity
	 * template. Each link comes with its source and target names and kinds, ordered by target ATID
	 * descending.
	 */
	public Collection getTransitionFromLink(String processTemplateId) throws DAOSysException, SQLException  {		
        final String selectProcessTemplate="SELECT  "+
	        " L.SOURCE_ATID FROMID,A1.NAME FROMNAME,A1.KIND FROMKIND," +
	        " L.TARGET_ATID TOID,A2.NAME TONAME,A2.KIND TOKIND," +
	        " L.NAME NAME,L.KIND KIND" +
	        " FROM LINK_TEMPLATE_B_T L,ACTIVITY_TEMPLATE_B_T A1,ACTIVITY_TEMPLATE_B_T A2" +
	        " WHERE A1.ATID=L.SOURCE_ATID AND A2.ATID=L.TARGET_ATID AND A1.PTID=L.PTID AND A2.PTID=L.PTID AND A1.ATID=?"+
	        " ORDER BY L.TARGET_ATID DESC ";
        
        Connection conn = null;
        PreparedStatement ps  = null;
        ResultSet rs = null;
        Collection c = new ArrayList();

        try {
            conn = getConnection();
            ps = conn.prepareStatement(selectProcessTemplate);
            ps.setString(1, processTemplateId);
            rs = ps.executeQuery();            
            while (rs.next()){
                // Creates a new Transition per row. Direction is left unset here, while
                // getTransitions fills direction but not kinds or link name.
                Transition item = new Transition();
				item.setFrom(rs.getString("FROMNAME"));
				item.setFromid(rs.getString("FROMID"));
				item.setFromkind(rs.getString("FROMKIND"));
				item.setTo(rs.getString("TONAME"));
				item.setToid(rs.getString("TOID"));
				item.setTokind(rs.getString("TOKIND"));
				item.setName(rs.getString("NAME"));
				item.setKind(rs.getString("KIND"));
				c.add(item);
            }    
        } finally {
            cleanUp(conn, null, ps, rs);
        }
        return c;
	}
	/**
	 * Lists the recorded transitions of one process instance, adding the names of both ends from
	 * UOS_WBISF_ID, ordered by source activity id.
	 */
	public Collection getTransitions(String processInstanceId) throws DAOSysException, SQLException  {		
        // The inner joins drop any transition whose end has no UOS_WBISF_ID row. Because TYPE is
        // not filtered, an end id stored under several types yields one result row per
        // combination.
        final String selectProcessInstance="SELECT  "+
	        " UT.FROMACTIVITYINSTANCEID FROMID,UW1.NAME FROMNAME," +
	        " UT.TOACTIVITYINSTANCEID TOID,UW2.NAME TONAME,UT.DIRECTION DIRECTION" +
	        " FROM UOS_TRANSITIONINSTANCE UT,UOS_WBISF_ID UW1,UOS_WBISF_ID UW2" +
	        " WHERE UT.FROMACTIVITYINSTANCEID=UW1.UOS_ID AND UT.TOACTIVITYINSTANCEID=UW2.UOS_ID AND UT.PROCESSINSTANCEID=?"+
	        " ORDER BY UT.FROMACTIVITYINSTANCEID ";
        
        Connection conn = null;
        PreparedStatement ps  = null;
        ResultSet rs = null;
        Collection c = new ArrayList();

        try {
            conn = getConnection();
            ps = conn.prepareStatement(selectProcessInstance);
            ps.setString(1, processInstanceId);
            rs = ps.executeQuery();            
            while (rs.next()){
                Transition item = new Transition();
				item.setFrom(rs.getString("FROMNAME"));
				item.setFromid(rs.getString("FROMID"));
				item.setTo(rs.getString("TONAME"));
				item.setToid(rs.getString("TOID"));
				item.setDirection(rs.getString("DIRECTION"));
				c.add(item);
            }    
        } finally {
            cleanUp(conn, null, ps, rs);
        }
        return c;
	}
	
	/**
	 * Finds the ATID of the activity template named name, inside the process template whose name
	 * equals the NAME on UOS_WBISF_ID row piid. Returns null when not found, and the last row when
	 * several match.
	 */
	public String getATID(String piid,String name) throws DAOSysException,
			SQLException{
		String atid = null;
		 final String selectATID = "SELECT AA.ATID,AA.NAME FROM ACTIVITY_TEMPLATE_B_T AA,UOS_WBISF_ID UWI,PROCESS_TEMPLATE_B_T PT " +
		 		" WHERE PT.PTID=AA.PTID AND UWI.UOS_ID=? AND UWI.NAME=PT.NAME AND AA.NAME=? ";
		 
		 Connection conn = null;
			PreparedStatement ps = null;
			ResultSet rs = null;
			try {
				conn = getConnection();
				ps = conn.prepareStatement(selectATID);
				// piid is bound as a string against the UOS_ID column, so the database does the
				// conversion.
				ps.setString(1, piid);
				ps.setString(2, name);
				rs = ps.executeQuery();
				while (rs.next()) {
					atid = rs.getString(1);
				}
			} finally {
				cleanUp(conn, null, ps, rs);
			}
		 
		 return atid;
	}
	
	/**
	 * Returns the KIND of activity template name as a string. It joins through PROCESS_TEMPLATE,
	 * whose NAME must equal the SF_ID, not the NAME, of UOS_WBISF_ID row piid; returns null when
	 * nothing matches.
	 */
	public String getActivityKind(String piid,String name)
			throws DAOSysException, SQLException {
		String kind = null;
		final String selectATID = "SELECT ABT.KIND FROM ACTIVITY_TEMPLATE_B_T ABT,UOS_WBISF_ID UW,PROCESS_TEMPLATE P "
				+ " WHERE ABT.NAME=? AND ABT.PTID=P.PTID AND P.NAME=UW.SF_ID AND UW.UOS_ID=? ";
		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		try {
			conn = getConnection();
			ps = conn.prepareStatement(selectATID);
			ps.setString(1, name);
			ps.setString(2, piid);
			rs = ps.executeQuery();
			while (rs.next()) {
				kind = rs.getString(1);
			}
		} finally {
			cleanUp(conn, null, ps, rs);
		}
		return kind;
	}
	/**
	 * Manual entry point: builds a DAO from a connect string and sets the participant of one type
	 * "2" row.
	 */
	public static void main(String[] args) throws Exception {
		WbisfIdDAO dao = new WbisfIdDAOImpl("oracle.jdbc.driver.OracleDriver/jdbc:oracle:thin:@10.40.96.218:1521:oss/sf/PASSWORD",true);
	
	WbisfIdDto dto = new WbisfIdDto();
	dto.setUosId(new Long(221));
	dto.setType("3");
	dto.setSfId("PstnNew");
	dto.setParentId(null);
		dao.updateParticipant(new Long(626106), "1:3:3", "2");
	}

}
