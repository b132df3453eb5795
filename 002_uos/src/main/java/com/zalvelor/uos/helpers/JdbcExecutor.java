package com.zalvelor.uos.helpers;

import com.zalvelor.uos.exception.SystemException;

import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Each query builds a new JdbcTemplate over getDataSource(), so no template state is kept between
 * calls.
 */
public class JdbcExecutor
    extends AbstractDAOImpl {
    private static final Log logger = LogFactory.getLog(JdbcExecutor.class);

    /**
     * validate
     *
     * @param sql String
     * @param values Object[]
     * @throws SystemException
     */
    private void validate(String sql, Object[] values) throws SystemException {
        // Null or empty SQL is rejected before any database access; whitespace-only SQL passes.
        // The one-argument overloads pass an empty array, so they never trip the values check.
        if (sql == null || "".equals(sql)) {
            throw new SystemException(
                "The exe sql can not be null");
        }
        if (values == null) {
            throw new SystemException("The params can not be null");
        }
    }

    /**
     * print
     *
     * @param sql String
     * @param values Object[]
     * @throws SystemException
     */
    private void print(String sql, Object[] values) throws SystemException {
        // Output goes to standard out, not through the logger, though it is only built when the
        // logger has debug enabled. Each value is followed by a comma; values {1, "a"} print as
        // "(1,a,)".
        StringBuffer info = new StringBuffer();
        if (logger.isDebugEnabled()) {
            info.append("SQL is ")
                .append(sql)
                .append("\n")
                .append("The Params is ")
                .append("(");
            for (int i = 0; i < values.length; i++) {
                info.append(values[i]).append(",");
            }
            info.append(")").append("\n");
            System.out.println(info.toString());
        }
        info = null;
    }

    /**
     * update
     *
     * @param sql String
     * @param values Object[]
     * @return int
     * @throws SystemException
     */
    public int update(String sql, Object[] values) throws SystemException {
        validate(sql, values);
        print(sql, values);
        JdbcTemplate jdbcTemplate = new JdbcTemplate(this.getDataSource());
        // Spring's DataAccessException is unchecked and passes straight through despite the
        // declared SystemException. The result is the affected row count.
        int number = jdbcTemplate.update(sql, values);
        jdbcTemplate = null;
        return number;
    }

    /**
     * update
     * @param sql String
     * @throws SystemException
     * @return int
     */
    public int update(String sql) throws SystemException {
        Object[] values = new Object[0];
        return update(sql, values);
    }

    /**
     * queryForMap
     *
     * @param sql String
     * @param values Object[]
     * @return Map
     * @throws SystemException
     */
    public Map queryForMap(String sql, Object[] values) throws SystemException {
        validate(sql, values);
        print(sql, values);
        JdbcTemplate jdbcTemplate = new JdbcTemplate(this.getDataSource());
        // Spring's queryForMap expects exactly one row and throws
        // IncorrectResultSizeDataAccessException for zero or several.
        Map data = jdbcTemplate.queryForMap(sql, values);
        jdbcTemplate = null;
        return data;
    }

    /**
     * queryForMap
     *
     * @param sql String
     * @return Map
     * @throws SystemException
     */
    public Map queryForMap(String sql) throws SystemException {
        Object[] values = new Object[0];
        return queryForMap(sql, values);
    }

    /**
     * queryForLong
     *
     * @param sql String
     * @param values Object[]
     * @return Long
     */
    public Long queryForLong(String sql, Object[] values) throws SystemException {
        validate(sql, values);
        print(sql, values);
        JdbcTemplate jdbcTemplate = new JdbcTemplate(this.getDataSource());
        // Needs a single row with a single column. A SQL NULL comes back as 0, not null.
        Long data = new Long(jdbcTemplate.queryForLong(sql, values));
        jdbcTemplate = null;
        return data;
    }

    /**
     * queryForInteger
     * @param sql String
     * @throws SystemException
     * @return Integer
     */
    public Integer queryForInteger(String sql) throws SystemException {
        Object[] values = new Object[0];
        return queryForInteger(sql, values);
    }

    /**
     * queryForInteger
     * @param sql String
     * @param values Object[]
     * @throws SystemException
     * @return Integer
     */
    public Integer queryForInteger(String sql, Object[] values) throws
        SystemException {
        validate(sql, values);
        print(sql, values);
        JdbcTemplate jdbcTemplate = new JdbcTemplate(this.getDataSource());
        // Same single-value rule as queryForLong; a SQL NULL yields 0.
        Integer data = new Integer(jdbcTemplate.queryForInt(sql, values));
        jdbcTemplate = null;
        return data;
    }

    /**
     * queryForLong
     * @param sql String
     * @throws SystemException
     * @return Long
     */
    public Long queryForLong(String sql) throws SystemException {
        Object[] values = new Object[0];
        return queryForLong(sql, values);
    }

    /**
     * queryForList
     * @param sql String
     * @throws SystemException
     * @return List
     */
    public List queryForList(String sql) throws SystemException {
        Object[] values = new Object[0];
        return queryForList(sql, values);
    }

    /**
     * queryForList
     * @param sql String
     * @param values Object[]
     * @throws SystemException
     * @return List
     */
    public List queryForList(String sql,
                             Object[] values) throws SystemException {
        validate(sql, values);
        print(sql, values);
        JdbcTemplate jdbcTemplate = new JdbcTemplate(this.getDataSource());
        // Each row is a Map of column name to value. No rows gives an empty list.
        List rlist = jdbcTemplate.queryForList(sql, values);
        jdbcTemplate = null;
        return rlist;
    }
}
