/*
 * Interactive console that reads one command per line from standard input and forwards it to
 * MLetServiceProxy. "deploy" registers the MLet loader. "process" asks whether the XPDLScheduler
 * MBean is registered and then registers or unregisters it. "quit" ends the loop, and any other
 * text reprints the help. main sets the JNDI properties path and calls init to build the object
 * names before the first run call. Each run starts a progress timer and stops it in its finally
 * block.
 */
package com.zalvelor.uos.service.mletservice;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Timer;
import java.util.TimerTask;

import javax.management.ObjectName;

/**
 * Console tool that registers the MLet loader (deploy) or registers or unregisters the
 * XPDLScheduler MBean (process) through MLetServiceProxy, one command per input line.
 */
public class MLetRunner {

	private MLetServiceProxy mletProxy = null;
	/**
	 * Stays null until init runs, so run("process") must not be called before init.
	 */
	private ObjectName scheduleName = null;
	private ObjectName quartzName = null;

	/**
	 * Progress indicator: run schedules it at a one-second period, and it prints a dot while a
	 * blocking proxy call is under way.
	 */
	static class DelayTask extends TimerTask {
		private final MLetRunner runner;

		DelayTask(final MLetRunner runner) {
			this.runner = runner;
		}

		public void run() {
			System.out.print(".");
		}
	}

	public MLetRunner() {
		mletProxy = new MLetServiceProxy();
	}

	public void init() throws Exception {
		scheduleName = new ObjectName("com.zalvelor.uos.workflow:service=XPDLScheduler");
		quartzName = new ObjectName("com.zalvelor.org.quartz.ee.jmx.jboss:service=QuartzService");

	}

	/**
	 * Usage of this samples.
	 */
	public void usage() {
		System.out.println("**************************************************");
		System.out.println("*=================>UOSFlow (TM)<=================*");
		System.out.println("*        UOSFlow服务程序初始化 帮助              *");
		System.out.println("*                                                *");
		System.out.println("*    any key  :帮助信息                          *");
		System.out.println("*    process  :发布/注销所有流程定义             *");
		System.out.println("*     deploy  :部署所有外挂服务                  *");
		System.out.println("*       quit  :退出                              *");
		System.out.println("*                                                *");
		System.out.println("* CopyRight(C) 2003 AcmeSys. All Reghts Reserved *");
		System.out.println("**************************************************");
	}

	/**
	 * appRun.
	 * 
	 * @param cmd
	 *            String
	 */
	public boolean run(String cmd) {
		// readLine returns null at end of input. A null command shows help and returns true, so
		// it ends the loop.
		if (cmd == null) {
			usage();
			return true;
		}
		boolean isQuit = false;

		Timer timer = new Timer();
		DelayTask task = new DelayTask(this);
		try {
			if (cmd.equalsIgnoreCase("deploy")){
				System.out.print("正在部署UOSFlow Plug-in服务中...");
				// The zero delay prints the first dot at once, then one each second until the
				// finally block cancels the task.
				timer.schedule(task, 0, 1000);
				mletProxy.registerMBean();
				System.out.print("成功");

			} else if (cmd.equalsIgnoreCase("process")){
				System.out.println();
				System.out.print("正在检测流程定义服务状态中...");
				// The answer chooses the branch, so repeated "process" commands alternate between
				// registering and unregistering the scheduler.
				boolean b = mletProxy.isRegistered(scheduleName);
				System.out.print("检测完成");
				if (!b) {
					System.out.println();
					System.out.print("注册流程定义服务中...");
					timer.schedule(task, 0, 1000);
					mletProxy.registerMBean("com.zalvelor.uos.workflow.service.xpdlmanager.XPDLScheduler", scheduleName);
					System.out.print("成功");
				} else {
					System.out.println();
					System.out.print("注销流程定义服务中...");
					timer.schedule(task, 0, 1000);
					mletProxy.unregisterMBean(scheduleName);
					System.out.print("成功");
				}
			
				
			}else if (cmd.equalsIgnoreCase("quit")) {
				isQuit = true;

			} else {
				usage();
			}
		} catch (Exception ex) {
			// Any failure, including the proxy's wrapped naming, remote and create errors, is
			// reported here and isQuit stays false, so the prompt comes back.
			System.out.print("失败");
			System.out.println();
			System.out.print("错误信息：" + ex.getMessage());
			ex.printStackTrace();
		}finally{
			// Cancelling the timer ends its background thread; without this, every command would
			// leave a thread printing dots after it returns.
			task.cancel();
			timer.cancel();
			timer=null;
			task=null;
		}

		return isQuit;
	}

	public static void main(String[] args) throws Exception {

		// args[0] is required, so running with no arguments throws here. The property is set
		// before any proxy call is made.
		System.setProperty("com.zalvelor.uos.jndipropertiesfile", args[0]);

		MLetRunner service = new MLetRunner();

		System.out.print("初始化中...");
		try {
			service.init();
			System.out.println("完成");
		} catch (Exception e) {
			System.out.println("失败");
			// A failed init exits with status 1, because run cannot work without the object names.
			System.exit(1);
		}

		service.usage();

		boolean isQuit = false;

		BufferedReader br = new BufferedReader(new InputStreamReader(System.in));

		String cmd = null;
		// Loops until run returns true, which the "quit" command (in any letter case) or end of input does.
		do {
			System.out.println();
			System.out.print("@UOSFlow(C) CMD >");
			cmd = br.readLine();
			isQuit = service.run(cmd);
			cmd = null;
		} while (!isQuit);

		br.close();

		// Exits with status 0 after "quit" or end of input.
		System.exit(0);
	}

}
