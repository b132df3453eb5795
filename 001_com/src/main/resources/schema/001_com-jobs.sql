-- 001_com jobs: tables, procedures and seed rows of the common services
-- Sequences: SEQ_VALUE is the next value to hand out; getSeqValue reserves p_count values and
-- answers the first (a name not yet known starts at 1).
CREATE TABLE UOS_UOSSEQUENCE (
  SEQ_NAME VARCHAR2(100) NOT NULL PRIMARY KEY,
  SEQ_VALUE NUMBER(18) NOT NULL
);
CREATE PROCEDURE getSeqValue(IN p_name VARCHAR(100), IN p_count BIGINT, OUT p_first INTEGER)
MODIFIES SQL DATA
BEGIN ATOMIC
  IF NOT EXISTS (SELECT 1 FROM UOS_UOSSEQUENCE WHERE SEQ_NAME = p_name) THEN
    INSERT INTO UOS_UOSSEQUENCE (SEQ_NAME, SEQ_VALUE) VALUES (p_name, 1);
  END IF;
  SELECT SEQ_VALUE INTO p_first FROM UOS_UOSSEQUENCE WHERE SEQ_NAME = p_name;
  UPDATE UOS_UOSSEQUENCE SET SEQ_VALUE = SEQ_VALUE + p_count WHERE SEQ_NAME = p_name;
END
/
-- Modules and actions: named by the system log, tied to privileges by 004_oaas
CREATE TABLE PB_MODULE (
  ID NUMBER(18) NOT NULL PRIMARY KEY,
  NAME VARCHAR2(255),
  PRIV_CLASS_ID NUMBER(18)
);
CREATE TABLE PB_ACTION (
  ID NUMBER(18) NOT NULL PRIMARY KEY,
  NAME VARCHAR2(255),
  PRIV_CODE VARCHAR2(255),
  STATE VARCHAR2(10)
);
