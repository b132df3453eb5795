/*
 * Keeps a process-wide registry of MutexLock objects keyed by string, and passes P and G lock
 * requests and releases to the synchronization-rule DAO. Every method is synchronized on the
 * class, and the registry itself is also a synchronized map.
 */
package com.zalvelor.uos.workflow.helpers;

import com.zalvelor.uos.synchronization.mutex.MutexLock;
import com.zalvelor.uos.workflow.service.synrule.dao.SynRuleInstanceDAOFactory;

import java.sql.SQLException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class FlowLockFactory
{

	private static Map mutexLocks = Collections.synchronizedMap(new HashMap());

	public synchronized static void setMutexLock(String key, MutexLock lock)
	{

		mutexLocks.put(key, lock);
	}

	/**
	 * Creates and registers a lock on the first request for a key. Repeated calls with that key
	 * return the same instance until removeMutexLock drops it.
	 */
	public synchronized static MutexLock getMutexLock(String key)
	{

		MutexLock ml = (MutexLock) mutexLocks.get(key);
		if (ml == null)
		{
			ml = new MutexLock();
			mutexLocks.put(key, ml);
		}
		return ml;
	}

	public synchronized static void removeMutexLock(String key)
	{

		mutexLocks.remove(key);
	}

	/**
	 * Returns the shared registry itself, so any change the caller makes alters the map every
	 * method uses.
	 */
	public synchronized static Map getMutexLocks()
	{

		return mutexLocks;
	}

	/**
	 * Returns true when the count from the DAO is 0. getGLock applies the same rule to resource
	 * types.
	 */
	public synchronized static boolean getPLock(String alerType)
	{
		int n = 0;
		try
		{
			n = SynRuleInstanceDAOFactory.getDAO().getPlock(alerType);
		} catch (Exception e)
		{

		}
		return n == 0;
	}

	public synchronized static boolean getGLock(String resType)
	{
		int n = 0;
		try
		{
			n = SynRuleInstanceDAOFactory.getDAO().getGlock(resType);
		} catch (Exception e)
		{

		}
		return n == 0;
	}

	public synchronized static void releasePlock(String alerType) throws SQLException
	{

		SynRuleInstanceDAOFactory.getDAO().releasePlock(alerType);
	}

	public synchronized static void releaseGlock(String resType) throws SQLException
	{

		SynRuleInstanceDAOFactory.getDAO().releaseGlock(resType);
	}

	public static void main(String[] args)
	{
	}

}
