package app.listeners;

import java.util.Map;

/**
 * Lets a campaign fetch go on only for an installation (id to token) with a non-empty id and a token.
 */
public final class CampaignPredicate implements functions.Condition {
    public static final CampaignPredicate INSTANCE = new CampaignPredicate();

    @Override
    public boolean matchesTrigger(Object o) {
        Map.Entry<?, ?> installation = (Map.Entry<?, ?>) o;
        return installation.getKey() != null && !installation.getKey().toString().isEmpty() && installation.getValue() != null;
    }
}
