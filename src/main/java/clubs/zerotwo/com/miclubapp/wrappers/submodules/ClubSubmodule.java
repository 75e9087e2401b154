/*
 * Fieldless Jackson type: any JSON object binds to it, and every property is ignored.
 */
package clubs.zerotwo.com.miclubapp.wrappers.submodules;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubSubmodule {
}
