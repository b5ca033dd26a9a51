CREATE TABLE centre (idcentre INTEGER PRIMARY KEY AUTOINCREMENT, code_centre TEXT, designation TEXT, telephone TEXT, adresse TEXT, video INTEGER DEFAULT 0);
CREATE TABLE Modèle (code_modele INTEGER, Designation TEXT, CODE_MARQUE INTEGER, Motorisation TEXT, IMAGE TEXT);
CREATE TABLE marque (Designation TEXT, CODE_MARQUE INTEGER, logo_lien TEXT, logo BLOB);
CREATE TABLE PositionGPS (IDPositionGPS INTEGER PRIMARY KEY AUTOINCREMENT, IDTrajet INTEGER, latitude REAL, longitude REAL, dateheure TEXT, dureeEnMs INTEGER, Altitude REAL, FrequenceCardiaque INTEGER);
