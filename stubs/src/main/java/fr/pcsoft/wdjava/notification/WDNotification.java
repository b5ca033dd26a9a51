// Stand-in for the fr.pcsoft.wdjava runtime, written from this project's calls.
package fr.pcsoft.wdjava.notification;

import fr.pcsoft.wdjava.core.WDObjet;

/** A notification variable; the project declares one and never shows it. */
public class WDNotification extends WDObjet
{
	@Override
	public String getString()
	{
		throw new IllegalStateException("Une notification n'a pas de valeur simple");
	}
}
