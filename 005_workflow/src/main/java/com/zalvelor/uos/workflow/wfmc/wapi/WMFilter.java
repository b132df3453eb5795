package com.zalvelor.uos.workflow.wfmc.wapi;

import com.zalvelor.uos.workflow.model.AbstractPredicate;
import com.zalvelor.uos.workflow.model.AbstractSQLLogic;
import com.zalvelor.uos.workflow.model.BasicSQLLogic;

import java.io.Serializable;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;

/**
 * Stores the conditional expressions which are passed between the client and
 * the workflow engine. This is used to provide a way of filtering out certain
 * "uninterested" objects during the query process.
 */
public abstract class WMFilter implements Serializable {
	
	/**
	 * SORT_ASC and SORT_DESC carry a leading space so they can follow the attribute name directly,
	 * e.g. "name ASC".
	 */
	private static final String SORT_ASC = " ASC";
	private static final String SORT_DESC = " DESC";
	private static final String COMMA_TAG = ",";
	private static final String SEMICOLON_TAG = ";";
	
	/**
	 * Stores a collection of child filters.
	 */
	protected Collection childFilters = new LinkedList();

	/**
	 * Stores a collection of individual predicates.
	 */
	protected Collection logicPredicates = new LinkedList();

	/**
	 * Stores a collection of permission.
	 */
	protected Collection permissions = new LinkedList();

	/**
	 * Stores a collection of participant.
	 */
	protected Collection participants = new LinkedList();

	/**
	 * Stores the sort information.
	 */
	protected HashMap sortMap = new HashMap();

	/**
	 * Indicates the logic string used to join the predicates.
	 */
	protected AbstractSQLLogic sqlLogic = BasicSQLLogic.NULL_LOGIC;

	/**
	 * CONSTRUCTOR Creates an empty <code>WMFilter</code>.
	 */
	protected WMFilter() {
		super();
	}

	/**
	 * CONSTRUCTOR Creates a <code>WMFilter</code> with the specified attribute
	 * predicate.
	 * 
	 * @param logic
	 *            the logic used for joining the predicates.
	 * @param predicate
	 *            an attribute predicate.
	 * @exception WMInvalidFilterException if the predicate is invalid
	 */
	protected WMFilter(BasicSQLLogic logic, AbstractPredicate predicate) throws WMInvalidFilterException {
		// The predicate is checked before anything is stored. An invalid one throws with its
		// expression and leaves the filter empty. A null predicate throws NullPointerException.
		// The given logic is set on the predicate object itself.
		if (!predicate.verify()) {
			throw new WMInvalidFilterException(predicate.getExpression());
		} else {
			predicate.setSQLLogic(logic);

			logicPredicates.add(predicate);
		}
	}

	/**
	 * Appends a participant.
	 * 
	 * @param participant
	 *            a participant.
	 */
	public void appendParticipant(WMParticipant participant) {
		participants.add(participant);
	}

	/**
     * Appends a permission.
     *
	 * @param permission
     *            a permission.
	 */
	public void appendPermission(WMPermission permission) {
		permissions.add(permission);
	}

	/**
     * Append sort information only if it exists inside the
     * <code>WMFilter</code>. The existence of the sort information is
     * determined using the <code>containAttribute()</code> method.
     * 
	 * @param attribute
	 *            the named attribute.
	 * @param order
	 *            <code>true</code> means "ascending";
	 *            <code>false</code> means "descending".
     * 
     * @see #containAttribute(String)
	 */
	public void appendSort(String attribute, boolean order) {
		// Attributes rejected by containAttribute are dropped silently. A repeat call for the same
		// attribute overwrites its order.
		if (containAttribute(attribute)) {
			sortMap.put(attribute, new Boolean(order));
		}
	}

	/**
	 * Sets the specified SQL logic to the filter. This logic along with the
	 * attribute predicates will be used in assembling a SQL expression. Note
	 * that the logic does not affect the child filters.
	 * 
	 * @param logic
	 *            the specified logic.
	 */
	public void setSQLLogic(AbstractSQLLogic logic) {
		this.sqlLogic = logic;
	}

	/**
	 * Returns the SQL logic of this filter.
	 * 
	 * @return the specifed SQL logic.
	 */
	public AbstractSQLLogic getSQLLogic() {
		return sqlLogic;
	}

	/**
     * Returns the attribute predicates.
     *
	 * @return the collection of <code>AbstractPredicate</code>.
     */
    public Collection getPredicates() {
		return logicPredicates;
	}

	/**
     * Returns the permission.
     *
	 * @return the collection of the permission.
	 */
	public Collection getPermissions() {
		return permissions;
	}

	/**
     * Returns the participants.
     * 
     * @return the collection of the participants.
	 */
	public Collection getParticipants() {
		return participants;
	}

	/**
     * Returns the sort information. This method returns the
     * <code>HashMap</code> instance held by the <code>WMFilter</code>
     * directly.
     * 
     * @return the set of the sort information.
	 */
	public Map getSorts() {
		// Callers share this map, and getSortExpression merges child sorts into it.
		return sortMap;
	}

	/**
     * Returns the child filters.
     * 
     * @return the collection of the child filters.
     */
    public Collection getChildFilters() {
		return childFilters;
	}

	/**
	 * Returns a SQL expression based on the individual predicates of this
	 * filter and of its child filters. The SQL logic joining each of the
	 * predicates is also added at the corresponding position.
	 * 
	 * @return a SQL expression string.
	 */
	public String getSQLExpression() {

		// Own predicates come first, then each child's, depth-first and in child insertion order,
		// with no separator between them. Example: own group A, child B and grandchild C give A,
		// B, C concatenated, each group starting with its own filter logic.
		StringBuffer buffer = new StringBuffer(getSingleSQLExpression());

		populateSQLException(this, buffer);

		return buffer.toString();
	}

	/**
     * Appends the SQL expressions of the child filters of the given filter,
     * recursively.
     * 
	 * @param buffer
	 *            the buffer which stores the assembled SQL expression.
	 * @param filter
	 *            the specified filter whose child filters are accessed.
     * 
     * @see #getSingleSQLExpression
	 */
	private static void populateSQLException(WMFilter filter, StringBuffer buffer) {

		// Child filters must form a tree. A filter reachable from its own children recurses until
		// StackOverflowError.
		if (filter.getChildFilters().size() > 0) {

			for (Iterator iterator = filter.getChildFilters().iterator(); iterator.hasNext();) {

				WMFilter childFilter = (WMFilter) iterator.next();
				buffer.append(childFilter.getSingleSQLExpression());

				populateSQLException(childFilter, buffer);
			}
		}
	}

	/**
	 * Assembles a SQL expression based on the individual predicates. The SQL
	 * logic joining the predicates are also added at the corresponding
	 * positions. In other words, the logic does not act as a joining station
	 * but rather as a provider that supplies the corresponding SQL logic
	 * according to the individual predicate. The logic is specified either at
	 * the inter-predicate level or at the filter level.
	 * 
	 * @return a SQL expression assembled from the individual predicates.
	 */
	private String getSingleSQLExpression() {

		// With no predicates the result is "", so the filter-level logic is not emitted either.
		// Otherwise the output is the filter logic, "(", each predicate's own logic followed by
		// its expression, then ")".
		StringBuffer buffer = new StringBuffer();

		if (logicPredicates.size() > 0) {
			buffer.append(sqlLogic.stringValue());
			buffer.append("(");

			for (Iterator iterator = logicPredicates.iterator(); iterator.hasNext();) {
				AbstractPredicate predicate = (AbstractPredicate) iterator.next();

				buffer.append(predicate.getSQLLogic());
				buffer.append(predicate.getExpression());
			}

			buffer.append(")");
		}

		return buffer.toString();
	}

	/**
	 * Adds the participants of the child filters of the given filter to the
	 * collection, recursively.
	 * 
	 * @param collection
	 *            the set of participants.
	 * @param filter
	 *            the specified filter which provides the participants.
	 */
	private static void populateParticipants(WMFilter filter, Collection collection) {

		if (filter.getChildFilters().size() > 0) {

			for (Iterator iterator = filter.getChildFilters().iterator(); iterator.hasNext();) {

				WMFilter childFilter = (WMFilter) iterator.next();
				collection.addAll(childFilter.getParticipants());

				populateParticipants(childFilter, collection);
			}
		}
	}

    public String getParticipantExpression() {

        StringBuffer buffer = new StringBuffer();
		// Child participants are added to a copy of this filter's own collection, so
		// getParticipants keeps only the filter's own and each call lists the same ids.
		Collection allParticipants = new LinkedList(participants);
		populateParticipants(this, allParticipants);

		for (Iterator iterator = allParticipants.iterator(); iterator.hasNext();) {

            // Ids are joined with ';' and no trailing separator: ids a and b give "a;b", and no
            // participants give "".
            buffer.append(((WMParticipant) iterator.next()).getId());

            if (iterator.hasNext()) {
                buffer.append(SEMICOLON_TAG);
            }
        }

        return buffer.toString();
    }

	/**
     * Adds the permissions of the child filters of the given filter to the
     * collection, recursively.
     * 
	 * @param collection
     *            the set of permissions.
     * @param filter the specified filter which provides the permissions.
	 */
	private static void populatePermissions(WMFilter filter, Collection collection) {

		if (filter.getChildFilters().size() > 0) {

			for (Iterator iterator = filter.getChildFilters().iterator(); iterator.hasNext();) {

				WMFilter childFilter = (WMFilter) iterator.next();
				collection.addAll(childFilter.getPermissions());

				populatePermissions(childFilter, collection);
			}
		}
	}

    public String getPermissionExpression() {

        StringBuffer buffer = new StringBuffer();
		// Child permissions are added to a copy of this filter's own collection, the same way
		// as participants.
		Collection allPermissions = new LinkedList(permissions);
		populatePermissions(this, allPermissions);

		for (Iterator iterator = allPermissions.iterator(); iterator.hasNext();) {

            // Joins the codeValue() of each permission with ';'.
            buffer.append(((WMPermission) iterator.next()).codeValue());

            if (iterator.hasNext()) {
                buffer.append(SEMICOLON_TAG);
            }
        }

        return buffer.toString();
    }
	/**
	 * Adds the sort information of the child filters of the given filter to
	 * the map, recursively.
	 * 
	 * @param filter
	 *            the specified filter which provides the sort information.
	 * @param map
	 *            the map which stores the attribute name and it's order.
	 */
	private static void populateSorts(WMFilter filter, Map map) {

		if (filter.getChildFilters().size() > 0) {

			for (Iterator iterator = filter.getChildFilters().iterator(); iterator.hasNext();) {

				WMFilter childFilter = (WMFilter) iterator.next();
				map.putAll(childFilter.getSorts());

				populateSorts(childFilter, map);
			}
		}
	}

    public String getSortExpression() {

        StringBuffer buffer = new StringBuffer();
        // Child sorts are merged into sortMap with putAll. A later or deeper child's order
        // overrides earlier entries for the same attribute, and the merged entries stay stored.
        populateSorts(this, sortMap);

		// Column order follows HashMap iteration, not the order of appendSort calls. Example: name
		// ascending and id descending give "name ASC,id DESC" or "id DESC,name ASC".
		for (Iterator iterator = sortMap.keySet().iterator(); iterator.hasNext();) {

            String attribute = (String) iterator.next();
            buffer.append(attribute);

            // Values are Boolean when stored through appendSort. An entry of another type put
            // directly through getSorts throws ClassCastException here.
            if (((Boolean) sortMap.get(attribute)).booleanValue()) {
                buffer.append(SORT_ASC);
            } else {
                buffer.append(SORT_DESC);
            }

            if (iterator.hasNext()) {
                buffer.append(COMMA_TAG);
            }
        }

        return buffer.toString();
	}

	/**
	 * Verifies whether the specified attribute exists inside the
     * <code>WMFilter</code> or not.
     * 
     * @param attribute the named attribute.
     * 
     * @return the vertification result.
	 */
	protected abstract boolean containAttribute(String attribute);
}
