CREATE TABLE word (id INTEGER PRIMARY KEY, word TEXT, type TEXT, pronunciation TEXT, content TEXT, lang TEXT, isfavourite INTEGER DEFAULT 0, history INTEGER DEFAULT 0);
CREATE TABLE oxford (id INTEGER PRIMARY KEY, word TEXT, type TEXT, content TEXT);
CREATE TABLE thesaurus (id INTEGER PRIMARY KEY, word TEXT, isfavourite INTEGER DEFAULT 0);
CREATE TABLE thesaurus_word (id INTEGER PRIMARY KEY, id_thesaurus INTEGER, word TEXT, content TEXT);
CREATE TABLE collocations (id INTEGER PRIMARY KEY, word TEXT, content TEXT, isfavourite INTEGER DEFAULT 0);
CREATE TABLE culture (id INTEGER PRIMARY KEY, word TEXT, content TEXT, isfavourite INTEGER DEFAULT 0);
CREATE TABLE test_category (id INTEGER PRIMARY KEY, name TEXT, slug TEXT, parent_id INTEGER);
CREATE TABLE test_unit (id INTEGER PRIMARY KEY, id_category INTEGER, name TEXT, content TEXT);
CREATE TABLE record (id INTEGER PRIMARY KEY, word TEXT, path TEXT, status INTEGER);
CREATE TABLE ads (open_video INTEGER);
INSERT INTO word (id, word, type, pronunciation, content, lang, isfavourite, history) VALUES
(1, 'abandon', 'verb', '/əˈbændən/', '<p><b>abandon</b> <i>verb</i></p><p>to leave someone or something and not come back</p>', 'en', 0, 0),
(2, 'ability', 'noun', '/əˈbɪləti/', '<p><b>ability</b> <i>noun</i></p><p>the power or skill to do something</p>', 'en', 0, 0),
(3, 'able', 'adjective', '/ˈeɪbəl/', '<p><b>able</b> <i>adjective</i></p><p>having the skill or power to do something</p>', 'en', 0, 0),
(4, 'about', 'adverb', '/əˈbaʊt/', '<p><b>about</b> <i>adverb</i></p><p>a little more or less than a number</p>', 'en', 0, 0),
(5, 'apple', 'noun', '/ˈæpəl/', '<p><b>apple</b> <i>noun</i></p><p>a hard round fruit with red or green skin</p>', 'en', 0, 0),
(6, 'apply', 'verb', '/əˈplaɪ/', '<p><b>apply</b> <i>verb</i></p><p>to ask for something in writing</p>', 'en', 0, 0),
(7, 'book', 'noun', '/bʊk/', '<p><b>book</b> <i>noun</i></p><p>a set of printed pages held together in a cover</p>', 'en', 0, 0),
(8, 'bright', 'adjective', '/braɪt/', '<p><b>bright</b> <i>adjective</i></p><p>shining strongly, or full of light</p>', 'en', 0, 0);
INSERT INTO oxford (id, word, type, content) VALUES
(1, 'apple', 'noun', '<p><b>apple</b> <i>noun</i></p><p>the round fruit of a tree of the rose family</p>');
INSERT INTO thesaurus (id, word, isfavourite) VALUES
(1, 'big', 0),
(2, 'happy', 0);
INSERT INTO thesaurus_word (id, id_thesaurus, word, content) VALUES
(1, 1, 'large', '<p>bigger than usual in size or amount</p>'),
(2, 1, 'huge', '<p>extremely big</p>'),
(3, 2, 'glad', '<p>pleased about something</p>'),
(4, 2, 'cheerful', '<p>happy and showing it</p>'),
(5, 2, 'content', '<p>happy with what you have</p>');
INSERT INTO collocations (id, word, content, isfavourite) VALUES
(1, 'decision', '<p><b>make</b> a decision, <b>reach</b> a decision, a <b>difficult</b> decision</p>', 0),
(2, 'mistake', '<p><b>make</b> a mistake, a <b>big</b> mistake, <b>by</b> mistake</p>', 0);
INSERT INTO culture (id, word, content, isfavourite) VALUES
(1, 'Fourth of July', '<p>Independence Day in the US, with parades and fireworks</p>', 0),
(2, 'Thanksgiving', '<p>a US holiday on the fourth Thursday of November, with a family meal</p>', 0);
INSERT INTO test_category (id, name, slug, parent_id) VALUES
(1, 'Study Centre', 'study-centre', 0),
(2, 'Pronunciation', 'pronunciation', 0),
(3, 'Exam Practice', 'exam-practice', 0),
(4, 'Grammar', 'grammar', 1),
(5, 'Sounds', 'sounds', 2),
(6, 'Reading', 'reading', 3),
(7, 'Verb tenses', 'verb-tenses', 4),
(8, 'Vowels', 'vowels', 5),
(9, 'Short texts', 'short-texts', 6);
INSERT INTO test_unit (id, id_category, name, content) VALUES
(1, 7, 'Present simple', '<h3>Present simple</h3><p>Choose the right form: She <b>(work / works)</b> in a bank.</p>'),
(2, 8, 'Long and short vowels', '<h3>Long and short vowels</h3><p>Which word has a long vowel: <b>ship</b> or <b>sheep</b>?</p>'),
(3, 9, 'A short notice', '<h3>A short notice</h3><p>The library closes at six. When can you return a book after seven?</p>');
INSERT INTO ads (open_video) VALUES (1);
