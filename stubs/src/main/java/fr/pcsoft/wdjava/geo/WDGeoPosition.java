// Stand-in for the fr.pcsoft.wdjava runtime, written from this project's calls.
package fr.pcsoft.wdjava.geo;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDReel;

/** A geographic position: latitude and longitude in degrees, altitude in metres. */
public class WDGeoPosition extends WDObjet
{
	private double m_latitude;
	private double m_longitude;
	private double m_altitude;

	public WDGeoPosition()
	{
	}

	@Override
	public String getString()
	{
		return m_latitude + "," + m_longitude;
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		WDGeoPosition position = valeur.checkType(WDGeoPosition.class);
		m_latitude = position.m_latitude;
		m_longitude = position.m_longitude;
		m_altitude = position.m_altitude;
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		switch (propriete)
		{
			case PROP_LATITUDE:
				return new WDReel(m_latitude);
			case PROP_LONGITUDE:
				return new WDReel(m_longitude);
			case PROP_ALTITUDE:
				return new WDReel(m_altitude);
			default:
				return super.getProp(propriete);
		}
	}

	@Override
	public void setProp(EWDPropriete propriete, WDObjet valeur)
	{
		switch (propriete)
		{
			case PROP_LATITUDE:
				m_latitude = valeur.getDouble();
				break;
			case PROP_LONGITUDE:
				m_longitude = valeur.getDouble();
				break;
			case PROP_ALTITUDE:
				m_altitude = valeur.getDouble();
				break;
			default:
				super.setProp(propriete, valeur);
		}
	}
}
