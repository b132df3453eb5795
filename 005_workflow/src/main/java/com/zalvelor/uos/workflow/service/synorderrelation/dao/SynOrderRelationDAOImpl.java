/*
 * Shared JDBC code for the UOS_SYN_ORD_RELA table. The database-specific subclasses chosen by the
 * factory extend it and override only what differs. Each method takes a connection from
 * AbstractDAOImpl, binds parameters in placeholder order, and hands the connection and statement
 * to cleanUp in a finally block on every exit. An SQLException becomes a DAOSysException carrying
 * its message. An unexpected row count or a missing row becomes a WMWorkflowException.
 */
package com.zalvelor.uos.workflow.service.synorderrelation.dao;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.client.SequenceGenerator;
import com.zalvelor.uos.helpers.AbstractDAOImpl;
import com.zalvelor.uos.helpers.DAOSysException;
import com.zalvelor.uos.util.LongUtils;
import com.zalvelor.uos.workflow.model.SynOrderRelationDto;
import com.zalvelor.uos.workflow.wfmc.wapi.WMError;
import com.zalvelor.uos.workflow.wfmc.wapi.WMWorkflowException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

import org.apache.log4j.Logger;

/**
 * <pre>
 * 1. 概述: 抽象类，实现写SYN_ORDER_RELATION表的基本方法集合，环节表
 * </pre>
 *
 */
public abstract class SynOrderRelationDAOImpl extends AbstractDAOImpl implements
        SynOrderRelationDAO {
	private static final Logger _logger = Logger
			.getLogger(SynOrderRelationDAOImpl.class);

	/**
	 * Each constructor passes its arguments straight to the matching AbstractDAOImpl constructor.
	 */
	public SynOrderRelationDAOImpl() {

	}

	public SynOrderRelationDAOImpl(String fetchDirection) {
		super(fetchDirection);
	}

	public SynOrderRelationDAOImpl(String fetchDirection, boolean usePrepStmts) {
		super(fetchDirection, usePrepStmts);
	}

	public SynOrderRelationDAOImpl(String fetchDirection, boolean usePrepStmts,
			String strategy) {
		super(fetchDirection, usePrepStmts, strategy);
	}

	/**
	 * 
	 * <pre>
	 * 1. 方法描述:新增一条记录，未设置ID时从序列取值
	 * </pre>
	 *
	 * @param synOrderRelationDto
	 * @return
	 * @throws WMWorkflowException
	 * @throws UOSException
	 */
	public SynOrderRelationDto createSynOrderRelation(
			SynOrderRelationDto synOrderRelationDto)
			throws WMWorkflowException, UOSException {
		// Only a missing id is filled from the sequence, so a caller-supplied id is inserted as
		// given. A sequence failure is rethrown as a WMWorkflowException with the cause kept.
		if (synOrderRelationDto.getId() == null || synOrderRelationDto.getId().equals("")) {
			try {
				synOrderRelationDto.setId(new Long(SequenceGenerator.getSequenceValue("UOS_SYN_ORD_RELA", 18)));
			} catch(UOSException e){
				throw new WMWorkflowException(new WMError("workflowerr-0113"), e);
			}
		}
		// All eleven columns are written, including ACTIVITY_ID and the two names, which the
		// update and find methods do not touch.
		String query = "INSERT INTO UOS_SYN_ORD_RELA(ID,RULE_INST_ID,PID,TACHE_ID, FLAG,STATE,STATE_DATE,CREATE_DATE,ACTIVITY_ID,PROCESS_NAME,ACTIVITY_NAME) VALUES(?,?,?,?,?,?,?,?,?,?,?)";
		Connection conn = null;
		PreparedStatement ps = null;
		try {
			conn = this.getConnection();
			ps = conn.prepareStatement(query);
			// The counter advances once per placeholder on both the value and the null branch, so
			// the bindings stay aligned with the column list.
			int counter = 1;
			if (synOrderRelationDto.getId() != null)
				ps.setLong(counter++, synOrderRelationDto.getId());
			else
				ps.setNull(counter++, Types.NUMERIC);

			if (synOrderRelationDto.getRuleInstanceId() != null)
				ps.setLong(counter++, synOrderRelationDto.getRuleInstanceId());
			else
				ps.setNull(counter++, Types.NUMERIC);

			if (synOrderRelationDto.getProcessInstanceId() != null)
				ps.setLong(counter++, synOrderRelationDto.getProcessInstanceId());
			else
				ps.setNull(counter++, Types.NUMERIC);

			if (synOrderRelationDto.getTacheId() != null)
				ps.setLong(counter++, synOrderRelationDto.getTacheId());
			else
				ps.setNull(counter++, Types.NUMERIC);

			ps.setString(counter++, synOrderRelationDto.getFlag());
			ps.setString(counter++, synOrderRelationDto.getState());
			if (synOrderRelationDto.getStateDate() != null)
				ps.setTimestamp(counter++, synOrderRelationDto.getStateDate());
			else
				ps.setNull(counter++, Types.TIMESTAMP);
			
			if (synOrderRelationDto.getCreateDate() != null)
				ps.setTimestamp(counter++, synOrderRelationDto.getCreateDate());
			else
				ps.setNull(counter++, Types.TIMESTAMP);
			ps.setString(counter++, synOrderRelationDto.getActivityId());
			ps.setString(counter++, synOrderRelationDto.getProcessName());
			ps.setString(counter++, synOrderRelationDto.getActivityName());
			int ret = ps.executeUpdate();
			// Any count other than one inserted row is an error. The dto is returned with its id
			// filled in.
			if (ret != 1) {
				throw new WMWorkflowException(
						new WMError("workflowerr-0105"));
			}
		} catch (SQLException e) {
			throw new DAOSysException(e.getMessage());
		} finally {
			this.cleanUp(conn, null, ps, null);
		}
		return synOrderRelationDto;
	}

	/**
	 * 
	 * <pre>
	 * 1. 方法描述:修改状态
	 * </pre>
	 * 
	 * @param processInstanceId
	 * @param activityId
	 * @param status
	 * @throws WMWorkflowException
	 * @throws UOSException
	 */
	public void updateState(String processInstanceId, String activityId,
			String status) throws WMWorkflowException, UOSException {
		// Sets the state on every row with this process id and activity id. The row count is not
		// checked, so matching zero or several rows passes silently.
		String query = "UPDATE UOS_SYN_ORD_RELA SET STATE = ? WHERE PID = ? AND ACTIVITY_ID = ? ";
		Connection conn = null;
		PreparedStatement ps = null;
		try {
			conn = this.getConnection();
			ps = conn.prepareStatement(query);
			int counter = 1;
			ps.setString(counter++, status);
			// The process id string is parsed as a long. A null or non-numeric value throws
			// NumberFormatException, which the SQLException handler does not catch.
			ps.setLong(counter++, Long.parseLong(processInstanceId));
			ps.setString(counter++, activityId);
			ps.executeUpdate();
		} catch (SQLException e) {
			throw new DAOSysException(e.getMessage());
		} finally {
			this.cleanUp(conn, null, ps, null);
		}
	}

	/**
	 * Rewrites eight columns of the row with the dto's id, and leaves ACTIVITY_ID, PROCESS_NAME
	 * and ACTIVITY_NAME unchanged.
	 */
	public void updateSynOrderRelation(SynOrderRelationDto synOrderRelationDto)
			throws WMWorkflowException, UOSException {
		String query = "UPDATE UOS_SYN_ORD_RELA SET ID = ?,RULE_INST_ID = ?,PID = ?,TACHE_ID = ?,FLAG = ?,STATE = ?,STATE_DATE = ?,CREATE_DATE = ? WHERE ID = ?";
		Connection conn = null;
		PreparedStatement ps = null;
		try {
			conn = this.getConnection();
			ps = conn.prepareStatement(query);
			int counter = 1;
			if(synOrderRelationDto.getId() != null)
			{
			        ps.setLong(counter++, synOrderRelationDto.getId());
			}
			else
			    ps.setNull(counter++, Types.NUMERIC);

			if(synOrderRelationDto.getRuleInstanceId() != null)
			{
			        ps.setLong(counter++, synOrderRelationDto.getRuleInstanceId());
			}
			else
			    ps.setNull(counter++, Types.NUMERIC);

			if(synOrderRelationDto.getProcessInstanceId() != null)
			{
			        ps.setLong(counter++, synOrderRelationDto.getProcessInstanceId());
			}
			else
			    ps.setNull(counter++, Types.NUMERIC);

			if(synOrderRelationDto.getTacheId() != null)
			{
			        ps.setLong(counter++, synOrderRelationDto.getTacheId());
			}
			else
			    ps.setNull(counter++, Types.NUMERIC);

			ps.setString(counter++, synOrderRelationDto.getFlag()); 
			ps.setString(counter++, synOrderRelationDto.getState()); 
			if(synOrderRelationDto.getStateDate() != null)
			{
			    ps.setTimestamp(counter++, synOrderRelationDto.getStateDate());
			}
			else
			ps.setNull(counter++,Types.TIMESTAMP);

			if(synOrderRelationDto.getCreateDate() != null)
			{
			    ps.setTimestamp(counter++, synOrderRelationDto.getCreateDate());
			}
			else
			ps.setNull(counter++,Types.TIMESTAMP);

			// The WHERE binding unboxes the id, so this method requires a non-null id even though
			// the SET part allows null.
			ps.setLong(counter++,synOrderRelationDto.getId());
			int ret = ps.executeUpdate();
			// Exactly one row must be updated, so an unknown id raises an error.
			if (ret != 1) {
				throw new WMWorkflowException(
						new WMError("workflowerr-0105"));
			}
		} catch (SQLException e) {
			throw new DAOSysException(e.getMessage());
		} finally {
			this.cleanUp(conn, null, ps, null);
		}		
	}

	public void deleteSynOrderRelation(long id) throws WMWorkflowException,
			UOSException {
		// The Informix subclass overrides this method with the same statement minus the table
		// alias. The row count is not checked, so deleting an unknown id is silent.
		String temp ="DELETE FROM UOS_SYN_ORD_RELA a "
			+ "WHERE  ID = ?";
		String query = temp; 
		Connection conn = null;
		PreparedStatement ps = null;
		try {
			conn = this.getConnection();
			ps = conn.prepareStatement(query);
			ps.setLong(1, id);

			ps.executeUpdate();
		} catch (SQLException e) {
			throw new DAOSysException(e.getMessage());
		} finally {
			this.cleanUp(conn, null, ps, null);
		}
	}

	public SynOrderRelationDto findSynOrderRelationById(long id) throws WMWorkflowException,
			UOSException {
        StringBuffer query = new StringBuffer(512);
        // Reads only eight columns, so the activity id and the two names stay unset on the
        // returned dto.
        query.append("SELECT ID,RULE_INST_ID,PID,TACHE_ID, FLAG,STATE,STATE_DATE,CREATE_DATE FROM UOS_SYN_ORD_RELA WHERE ID = ?");
        Connection conn = null;
        PreparedStatement ps = null;
        ResultSet rs = null;
        SynOrderRelationDto dto = null;
        try
        {
            conn = this.getConnection();
            ps = conn.prepareStatement(query.toString());
            ps.setLong(1,id);
            rs = ps.executeQuery();

            if(rs.next())
            {
            	dto = new SynOrderRelationDto();
                int counter = 1;
		       // The id column must be non-null. The other three numeric columns may be null and
		       // are then left null on the dto.
		       dto.setId(Long.valueOf(rs.getString(counter++)));

				dto.setRuleInstanceId(LongUtils.valueOf(rs.getString(counter++)));

				dto.setProcessInstanceId(LongUtils.valueOf(rs.getString(counter++)));

				dto.setTacheId(LongUtils.valueOf(rs.getString(counter++)));

				dto.setFlag(rs.getString(counter++));

				dto.setState(rs.getString(counter++));

				dto.setStateDate(rs.getTimestamp(counter++));

				dto.setCreateDate(rs.getTimestamp(counter++));
            }
            else
            {
                // A missing row raises an error instead of returning null, so callers never
                // receive a null dto.
                throw new WMWorkflowException(new WMError("workflowerr-0104"));
            }

        }
        catch(SQLException e)
        {
            throw new DAOSysException(e.getMessage());
        }finally
        {
            cleanUp(conn, null, ps, rs);
        }

        return dto;
	}
}
