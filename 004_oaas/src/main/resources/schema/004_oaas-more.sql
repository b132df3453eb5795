-- 004_oaas more: views, procedures, settings and seed rows of positions, templates, areas,
-- abilities, calendars, hosts, attributes, system info, products and the sync services.
-- Privileges of a post: its own privilege codes and those of its roles (active privileges only)
CREATE VIEW VW_POST_PRIV (POST_ID, PRIV_CODE, PRIV_NAME, PRIV_CLASS_ID) AS
  SELECT A.POST_ID, B.PRIV_CODE, B.PRIV_NAME, B.PRIV_CLASS_ID
    FROM UOS_POST_PRIV A, UOS_PRIV B
   WHERE A.PRIV_CODE = B.PRIV_CODE AND B.STATE = '10A'
  UNION
  SELECT A.POST_ID, C.PRIV_CODE, C.PRIV_NAME, C.PRIV_CLASS_ID
    FROM UOS_POST_PRIV A, UOS_ROLE_PRIV B, UOS_PRIV C
   WHERE A.ROLE_ID = B.ROLE_ID AND B.PRIV_CODE = C.PRIV_CODE AND C.STATE = '10A';
-- Every area, deleted ones too (findZAreas): a view over UOS_AREA, not a table of its own
CREATE VIEW UOS_ALL_AREA AS
  SELECT AREA_ID, AREA_NAME, PARENT_ID, PATH_CODE, PATH_NAME, ACRONYM, CODE, AREA_CODE, GRADE, COMMENTS FROM UOS_AREA;
-- update_area(id, name, acronym, code, path code, grade, comments): changes an active area and
-- renames the path names of the area and of its sub-areas (the stored path code is used)
CREATE PROCEDURE update_area(IN p_id NUMERIC(18), IN p_name VARCHAR(1000), IN p_acronym VARCHAR(1000),
  IN p_code VARCHAR(1000), IN p_path_code VARCHAR(1000), IN p_grade VARCHAR(1000), IN p_comments VARCHAR(1000))
MODIFIES SQL DATA
BEGIN ATOMIC
  DECLARE v_path_code VARCHAR(1000);
  DECLARE v_old_path VARCHAR(1000);
  DECLARE v_new_path VARCHAR(1000);
  SELECT MAX(A.PATH_CODE), MAX(A.PATH_NAME), MAX(P.PATH_NAME) INTO v_path_code, v_old_path, v_new_path
    FROM UOS_AREA A LEFT JOIN UOS_AREA P ON P.AREA_ID = A.PARENT_ID
   WHERE A.AREA_ID = p_id AND A.STATE = '10A';
  SET v_new_path = CASE WHEN v_new_path IS NULL THEN p_name ELSE v_new_path || '/' || p_name END;
  UPDATE UOS_AREA SET AREA_NAME = p_name, ACRONYM = p_acronym, CODE = p_code, GRADE = p_grade,
         COMMENTS = p_comments, PATH_NAME = v_new_path, STATE_DATE = SYSDATE
   WHERE AREA_ID = p_id AND STATE = '10A';
  UPDATE UOS_AREA SET PATH_NAME = v_new_path || SUBSTR(PATH_NAME, LENGTH(v_old_path) + 1)
   WHERE PATH_CODE LIKE v_path_code || '.%' AND STATE = '10A';
END
/
-- Where the RSAS web service (group integration platform) listens: the stand-in on this machine
INSERT INTO UOS_CONFIG (NAME, VALUE, COMMENTS) VALUES ('RSAS_WEB_SERVICE_URL', 'http://localhost:18199/oaip/proxy', 'RSAS web service');
-- Interface switches read by the RSAS push: PKEY 2 with CODEA 1 logs every call in INF_LOG_FOR_RSAS
CREATE TABLE OS_PUBLIC (
  STYPE VARCHAR2(100),
  PKEY VARCHAR2(100),
  CODEA VARCHAR2(1000)
);
INSERT INTO OS_PUBLIC (STYPE, PKEY, CODEA) VALUES ('INF_RSAS_CONFIG', '2', '1');
-- Area grades: an area is listed only when its grade has a row here
INSERT INTO UOS_AREA_GRADE (GRADE, GRADE_NAME, STATE) VALUES (1, 'Province', '1');
INSERT INTO UOS_AREA_GRADE (GRADE, GRADE_NAME, STATE) VALUES (2, 'City', '1');
INSERT INTO UOS_AREA_GRADE (GRADE, GRADE_NAME, STATE) VALUES (3, 'County', '1');
-- An ability with its grades (grades have no create path: reference rows)
INSERT INTO JOB_ABILITY (ID, ABILITY_NAME, COMMENTS) VALUES (9101, 'Line installation', 'seed');
INSERT INTO ABILITY_GRADE (ID, JOB_ABILITY_ID, ABILITY_GRADE_NAME, ABILITY_GRADE_NUM) VALUES (9101, 9101, 'Apprentice', 1);
INSERT INTO ABILITY_GRADE (ID, JOB_ABILITY_ID, ABILITY_GRADE_NAME, ABILITY_GRADE_NUM) VALUES (9102, 9101, 'Master', 2);
-- Extended attributes: catalogues (no create path) and the names of data and input types
INSERT INTO ATTR_CATG (ID, CODE, NAME, COMMENTS) VALUES (9101, 'STAFF_EXT', 'Staff extensions', 'seed');
INSERT INTO ATTR_CATG (ID, CODE, NAME, COMMENTS) VALUES (9102, 'ORG_EXT', 'Organisation extensions', 'seed');
INSERT INTO PM_CHARACTER_DATA_TYPE (ID, NAME) VALUES ('1', 'Text');
INSERT INTO PM_CHARACTER_DATA_TYPE (ID, NAME) VALUES ('2', 'Number');
INSERT INTO PM_CHARACTER_INPUT_TYPE (ID, NAME) VALUES ('A01', 'Single choice');
INSERT INTO PM_CHARACTER_INPUT_TYPE (ID, NAME) VALUES ('A02', 'Multiple choice');
INSERT INTO PM_CHARACTER_INPUT_TYPE (ID, NAME) VALUES ('A03', 'Free text');
-- Products and exchanges waiting for ODSO (products: COMMENTS 'ODSO'; exchanges: PARENT_EXCH_ID not blank)
INSERT INTO PM_PRODUCT (ID, NAME, PROD_ALIAS, TYPE_ID, CRM_PROD_ID, STATE, COMMENTS) VALUES (9101, 'Fixed line', 'FL', 1, 'P-FL', '10P', 'ODSO');
INSERT INTO PM_PRODUCT (ID, NAME, PROD_ALIAS, TYPE_ID, CRM_PROD_ID, STATE, COMMENTS) VALUES (9102, 'Broadband', 'BB', 2, 'P-BB', '10P', 'ODSO');
INSERT INTO PM_PRODUCT (ID, NAME, PROD_ALIAS, TYPE_ID, CRM_PROD_ID, STATE, COMMENTS) VALUES (9103, 'Mobile', 'MB', 3, 'P-MB', '10P', 'ODSO');
INSERT INTO PB_EXCH (ID, AREA_ID, EXCH_NAME, EXCH_NAME_AB, PARENT_EXCH_ID) VALUES (9101, 9001, 'Harbour exchange', 'HBR', '1');
INSERT INTO PB_EXCH (ID, AREA_ID, EXCH_NAME, EXCH_NAME_AB, PARENT_EXCH_ID) VALUES (9102, 9001, 'Hill exchange', 'HIL', '1');
INSERT INTO PB_EXCH (ID, AREA_ID, EXCH_NAME, EXCH_NAME_AB, PARENT_EXCH_ID) VALUES (9103, 9001, 'O''Neill exchange', 'ONE', '1');
-- Directory sync (OaasIntf): organisations it writes use template -1, jobs of new staff organisation -1
INSERT INTO UOS_ORG_TMP (ORG_TMP_ID, ORG_TMP_NAME, PARENT_ID, STATE) VALUES (-1, 'Directory organisations', 0, '1');
-- RSAS push: batch numbers of the calls
CREATE SEQUENCE batch_id_seq START WITH 1;
