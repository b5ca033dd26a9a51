// Stand-in for the fr.pcsoft.wdjava runtime, written from this project's calls.
package fr.pcsoft.wdjava.api;

import android.location.Location;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDReel;

public class WDAPIGeo
{
	/** The distance between two positions, in metres. */
	public static WDObjet geoDistance(WDObjet depart, WDObjet arrivee)
	{
		float[] resultat = new float[1];
		Location.distanceBetween(depart.getProp(EWDPropriete.PROP_LATITUDE).getDouble(), depart.getProp(EWDPropriete.PROP_LONGITUDE).getDouble(),
			arrivee.getProp(EWDPropriete.PROP_LATITUDE).getDouble(), arrivee.getProp(EWDPropriete.PROP_LONGITUDE).getDouble(), resultat);
		return new WDReel(resultat[0]);
	}
}
