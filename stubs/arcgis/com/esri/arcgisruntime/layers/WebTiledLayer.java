// Stand-in for ArcGIS Runtime 100.x (com.esri.arcgisruntime, not served here): a tiled layer from
// a URL template; it keeps the template, sub-domains and request configuration and fetches no tiles.
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.io.RequestConfiguration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Unlike the real ArcGIS layer, this one fetches no tiles: it holds only the template and an
 * unmodifiable copy of the sub-domains, empty when null is passed.
 */
public final class WebTiledLayer extends Layer {
    private final String templateUri;
    private final List<String> subDomains;
    private RequestConfiguration requestConfiguration;

    public WebTiledLayer(String templateUri) {
        this(templateUri, Collections.<String>emptyList());
    }

    public WebTiledLayer(String templateUri, Iterable<String> subDomains) {
        if (templateUri == null) {
            throw new IllegalArgumentException("templateUri must not be null");
        }
        this.templateUri = templateUri;
        List<String> list = new ArrayList<>();
        if (subDomains != null) {
            for (String s : subDomains) {
                list.add(s);
            }
        }
        this.subDomains = Collections.unmodifiableList(list);
    }

    public String getTemplateUri() {
        return templateUri;
    }

    public List<String> getSubDomains() {
        return subDomains;
    }

    public RequestConfiguration getRequestConfiguration() {
        return requestConfiguration;
    }

    public void setRequestConfiguration(RequestConfiguration requestConfiguration) {
        this.requestConfiguration = requestConfiguration;
    }
}
