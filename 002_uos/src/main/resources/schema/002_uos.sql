-- 002_uos: schema and seed rows (run by the start in Oracle syntax mode; statements end with ';')
CREATE TABLE UOS_CONFIG (
  NAME VARCHAR2(255) NOT NULL PRIMARY KEY,
  VALUE VARCHAR2(1000),
  COMMENTS VARCHAR2(1000)
);
INSERT INTO UOS_CONFIG (NAME, VALUE, COMMENTS) VALUES ('com.zalvelor.uos.dbtype', 'Oracle', 'database type');
INSERT INTO UOS_CONFIG (NAME, VALUE, COMMENTS) VALUES ('cluster', 'N', 'cluster mode');
INSERT INTO UOS_CONFIG (NAME, VALUE, COMMENTS) VALUES ('runtime.workflow_type', 'UOS', 'workflow engine type');
INSERT INTO UOS_CONFIG (NAME, VALUE, COMMENTS) VALUES ('UOS_COMMANDQUEUE_THREAD', 'N', 'asynchronous commands through JMS');
