// Stand-in for the fr.pcsoft.wdjava runtime, written from this project's calls.
package fr.pcsoft.wdjava.core;

public enum EWDPropriete
{
	PROP_LATITUDE,
	PROP_LONGITUDE,
	PROP_ALTITUDE,
	PROP_VISIBLE,
	PROP_OCCURRENCE,
	PROP_VALEUR,
	PROP_VALEURRECHERCHE,
	PROP_FICHIERPARCOURU
}
