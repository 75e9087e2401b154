/*
 * Field-less Jackson target; unknown properties are ignored, so any object maps.
 */
package clubs.zerotwo.com.miclubapp.employees.wrappers.access2;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubAccess2Configuration {
}
