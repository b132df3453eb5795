/*
 * Runs a background thread that periodically resends commands still waiting in the command queue.
 * init reads the sleep interval and day window from runLostQ.properties, then looks up the
 * workflow engine EJB through JNDI and gets the queue DAO. Each pass of run finds queue ids in
 * state '10A', deserializes each stored command, marks it with setIsLostQ(true), hands it to
 * CommandUtilities for JMS dispatch, and then sleeps.
 */
package com.zalvelor.uos.workflow.client;

import com.zalvelor.uos.helpers.EJBHelper;
import com.zalvelor.uos.helpers.NamingHelper;
import com.zalvelor.uos.util.dao.DAOUtils;
import com.zalvelor.uos.workflow.command.AbstractCommand;
import com.zalvelor.uos.workflow.engine.WorkflowEngine;
import com.zalvelor.uos.workflow.engine.WorkflowEngineHome;
import com.zalvelor.uos.workflow.helpers.CommandUtilities;
import com.zalvelor.uos.workflow.service.commandqueue.dao.CommandQueueDAO;
import com.zalvelor.uos.workflow.service.commandqueue.dao.CommandQueueDAOFactory;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.Properties;

import javax.naming.Context;

public class RunLostQ implements Runnable {
	/**
	 * Static, so every instance shares it; init overwrites it from sleepSecond, so 300 becomes
	 * 300000 ms.
	 */
	private static int iSleepTime = 1000 * 60 * 5;
	private static int iDayAgo = 0;
	/**
	 * Pass limit checked by condiction; zero or negative means no limit.
	 */
	private static long iCyc = -1;
	private Context context = null;
	private CommandUtilities commandUtilities = null;
	private CommandQueueDAO commandQueueDao = null;
	public RunLostQ() throws Exception {
		this.init();
	}

	private void init() throws Exception {
		  Properties p = new Properties();
		  InputStream in = getClass().getResourceAsStream("runLostQ.properties");
		  try {
		    p.load(in);
		  } finally {
		    if (in != null)
		      in.close();
		  }
		  // sleepSecond is required, since a missing or non-numeric value makes parseInt throw and
		  // construction fail; dayAgo below falls back to 0 instead.
		  iSleepTime = Integer.parseInt(p.getProperty("sleepSecond")) * 1000;
		  try{
		    iDayAgo = Integer.parseInt(p.getProperty("dayAgo"));
		  }catch(Exception kje){
		    iDayAgo = 0;
		  }
		  this.context = NamingHelper.singleton().getInitialContext();
		  WorkflowEngine wfEngine = ((WorkflowEngineHome) EJBHelper.getEJBHome(
		      context,
		      "ejb/uos/workflow/WorkflowEngineEJB",
		      WorkflowEngineHome.class)).
		      create();
		  this.commandUtilities = new CommandUtilities(wfEngine);
		  commandQueueDao=CommandQueueDAOFactory.getDAO();
	}
	
	public static void callRunLostQ(long i) throws Exception{
		// Set before the instance and thread exist, so the new thread sees the limit.
		iCyc=i;
		RunLostQ rlq=null;
		  rlq = new RunLostQ();
		  Thread t11= null;
		  try {
		    t11 = new Thread(rlq, "“后台拣漏程序”");
		  } catch (Exception e) {
		    e.printStackTrace();
		  }
		  t11.start();
	}
	
	private boolean condiction(long i){
		if(iCyc<=0)
			return true;
		// With iCyc = 3, passes 1 to 3 run and count 4 ends the loop.
		return i<=iCyc?true:false;
	}

	public void run() {
		long loopcount=1;
		while(condiction(loopcount)) {
			String strNo = new StringBuffer("第").append(loopcount).
					append("次执行").append(Thread.currentThread().getName()).append("！").
					toString();
			try {
				executeAllLostCommand(loopcount);
				Thread.sleep(iSleepTime);
				loopcount++;
			} catch (Exception e) {
				e.printStackTrace();
				try {
					Thread.sleep(iSleepTime);
				} catch (InterruptedException ie) {
					ie.printStackTrace();
				}
			}
		}

	}
	
	private void executeAllLostCommand(long loopcount) throws Exception {
		String[] ids = DAOUtils.executeQueryToStringArray(
				null,
				new StringBuffer()
				.append(
						"select a.queueid from uos_commandqueue a where ")
				
				.append(" queue_state='10A'  ")
				.append(" and trunc(a.state_date) >= trunc(sysdate-").append(
						iDayAgo).append(") ").append(
								"  order by a.queueid  ")
								.toString(),
								new Object[] {});

						for (int i = 0; i < ids.length; i++) {
							Long commandId = new Long(ids[i]);
							AbstractCommand command = null;

							// Each command gets its own try, so one bad row does not stop the
							// rest.
							try {
								byte[] comandByte = commandQueueDao.getCommand(commandId);
								  ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(comandByte));
								  command = (AbstractCommand) ois
								  .readObject();
								
								command.setIsLostQ(new Boolean(true));
								commandUtilities.sendCommandToJMS(command);
							} catch (Exception e) {
								e.printStackTrace();
							}
						}

	}

}
