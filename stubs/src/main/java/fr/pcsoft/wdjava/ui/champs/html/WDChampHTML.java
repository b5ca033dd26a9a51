// Stand-in for the fr.pcsoft.wdjava runtime, written from this project's calls.
package fr.pcsoft.wdjava.ui.champs.html;

import android.content.Context;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * An HTML control: a WebView that loads the control's value. A link the user follows is passed to
 * the callback named by setCallbackPCodeClicLienHTML; unless it returns False, the link is loaded.
 */
public class WDChampHTML extends WDChamp
{
	private String m_callbackClicLien;

	/** Declares the link callback; run as the control is initialised. */
	public void trtClicLienHTML()
	{
	}

	public void setCallbackPCodeClicLienHTML(String nomProcedure)
	{
		m_callbackClicLien = nomProcedure;
	}

	@Override
	public void terminerInitialisation()
	{
		trtClicLienHTML();
	}

	public void setParamSecurite(boolean javascript, boolean securise)
	{
	}

	public void setParamZoom(boolean zoom)
	{
	}

	@Override
	public View creerVue(Context contexte)
	{
		WebView vue = new WebView(contexte);
		vue.setWebViewClient(new WebViewClient()
		{
			@Override
			public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest requete)
			{
				return shouldOverrideUrlLoading(webView, requete.getUrl().toString());
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView webView, String url)
			{
				if (clicLien(url))
				{
					webView.loadUrl(url);
				}
				return true;
			}
		});
		return vue;
	}

	/** Runs the link callback; true when the link is to be followed. */
	private boolean clicLien(String url)
	{
		if (m_callbackClicLien == null)
		{
			return true;
		}
		try
		{
			// The control is a class inside its window, so its public method is reached through setAccessible
			Method callback = getClass().getMethod(m_callbackClicLien, WDObjet.class);
			callback.setAccessible(true);
			Object resultat = callback.invoke(this, new WDChaineU(url));
			return resultat instanceof WDVoid || ((WDObjet) resultat).getBoolean();
		}
		catch (NoSuchMethodException | IllegalAccessException e)
		{
			throw new IllegalStateException("Procédure " + m_callbackClicLien + " introuvable", e);
		}
		catch (InvocationTargetException e)
		{
			throw new RuntimeException(e.getCause());
		}
	}

	@Override
	public void afficher(View vue, String valeur)
	{
		((WebView) vue).loadUrl(valeur);
	}
}
