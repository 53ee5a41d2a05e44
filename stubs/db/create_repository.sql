-- Stand-in setup of the repository database: the dictionary, then the repository schema
-- (src/main/resources/repository.sql) in the schema of the user REPOS. Run from the project root
-- as the user REPOS, on a new database (README, "Database").

RUNSCRIPT FROM 'stubs/db/dictionary.sql';
CREATE USER IF NOT EXISTS REPOS PASSWORD 'REPOS' ADMIN;
CREATE SCHEMA REPOS AUTHORIZATION REPOS;
SET SCHEMA REPOS;
RUNSCRIPT FROM 'src/main/resources/repository.sql';
