-- 001_com: schema and seed rows (run by the start after 002_uos.sql; statements end with ';')
CREATE TABLE UOS_CLSSERVER (
  URL VARCHAR2(255),
  HTTP_URL VARCHAR2(255),
  STATUS NUMBER(2)
);
