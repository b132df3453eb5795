/*
 * Static helpers for workflow data access: a lazily cached database-type parameter and SQL
 * builders that add a filter's condition and sort order to a base query. Both preparedQuerySQL
 * overloads use the same logic for two filter types, so a change to one must be copied to the
 * other.
 */
package com.zalvelor.uos.workflow.helpers;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.client.ParameterManager;
import com.zalvelor.uos.helpers.DAOUtils;
import com.zalvelor.uos.model.ParameterDTO;
import com.zalvelor.uos.workflow.model.DefaultFilter;
import com.zalvelor.uos.workflow.wfmc.wapi.WMFilter;

public final class FlowDAOUtils extends DAOUtils
{
	// -------------------------------------------------------------------------
	private static final String ALIAS_TAG = "A";

	private static final String PRE_TAG = ALIAS_TAG + ".";

	private static final String COMPART_TAG = ",";
	
	//-------------------------------------------------------------------------
	private static final String PARAM_DB_TYPE = "com.zalvelor.uos.dbtype";

	public static final String DB_TYPE_ORACLE = "oracle";

	public static final String DB_TYPE_SQLSERVER = "sqlserver";

	public static final String DB_TYPE_DB2 = "db2";

	public static final String DB_TYPE_INFORMIX = "informix";
	
	/**
	 * Cache for getDbType. It stays null until the parameter is found with a value, so a missing
	 * parameter, or one with a null value, causes a fresh lookup on every call.
	 */
	private static String DB_TYPE = null;

	//-------------------------------------------------------------------------
	private FlowDAOUtils()
	{
	}
	
	//-------------------------------------------------------------------------
	public static String getDbType() throws UOSException
	{
		// The parameter store is queried only while nothing is cached. After a value is stored,
		// later calls return it without any lookup.
		if (DB_TYPE == null)
		{
			ParameterManager manager = new ParameterManager();
			ParameterDTO dto = manager.findParameter(PARAM_DB_TYPE);
			if (dto != null)
				DB_TYPE = dto.getValue();
		}
		return DB_TYPE;
	}
	
	//-------------------------------------------------------------------------
	public static String preparedQuerySQL(String sql, DefaultFilter filter) 
	{
		// A null filter, or one whose expressions are null or empty, returns the base SQL
		// unchanged.
		StringBuffer buffer = new StringBuffer(sql);
		if (filter != null)
		{
			String sqlExpression = filter.getSQLExpression();
			if ((sqlExpression != null) && !sqlExpression.equals(""))
			{
				// The check ignores case and needs a space on each side of WHERE. When the query
				// already has a WHERE, the filter is wrapped in parentheses so an OR inside it
				// cannot widen the base condition. Example: "SELECT * FROM T WHERE A=1" with "B=2
				// OR C=3" gives "SELECT * FROM T WHERE A=1 AND (B=2 OR C=3)".
				if (sql.toUpperCase().indexOf(" WHERE ") < 0)
				{
					buffer.append(" WHERE ");
					buffer.append(sqlExpression);
				} else
				{
					buffer.append(" AND (");
					buffer.append(sqlExpression);
					buffer.append(")");
				}
			}
			// The sort order is appended last, after any condition. It is added whether or not a
			// condition was appended.
			String sortExpression = filter.getSortExpression();
			if ((sortExpression != null) && !sortExpression.equals(""))
			{
				buffer.append(" ORDER BY ");
				buffer.append(sortExpression);
			}
		}
		return buffer.toString();
	}
	
	//-------------------------------------------------------------------------
	public static String preparedQuerySQL(String sql, WMFilter filter) 
	{
		StringBuffer buffer = new StringBuffer(sql);
		if (filter != null)
		{
			String sqlExpression = filter.getSQLExpression();
			if ((sqlExpression != null) && !sqlExpression.equals(""))
			{
				// Same branching as the DefaultFilter overload: a WHERE when the base query has
				// none, otherwise AND followed by the parenthesized expression.
				if (sql.toUpperCase().indexOf(" WHERE ") < 0)
				{
					buffer.append(" WHERE ");
					buffer.append(sqlExpression);
				} else
				{
					buffer.append(" AND (");
					buffer.append(sqlExpression);
					buffer.append(")");
				}
			}
			String sortExpression = filter.getSortExpression();
			if ((sortExpression != null) && !sortExpression.equals(""))
			{
				buffer.append(" ORDER BY ");
				buffer.append(sortExpression);
			}
		}
		return buffer.toString();
	}

	//-------------------------------------------------------------------------
	// 分页SQL尚未实现，始终返回空串
	public static String paginationQuerySQL(int startRow, int endRow,
			int count, String sql)
	{
		StringBuffer buff = new StringBuffer();
		return buff.toString();
	}
	//-------------------------------------------------------------------------
	public static void main(String[] args)
	{
		String select = "SELECT * FROM WORKITEMVIEW   ORDER BY processStartedDate_ DESC";
	}

}
