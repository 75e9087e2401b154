/*
 * Field-less Jackson target; ignoreUnknown lets any JSON object map onto it.
 */
package clubs.zerotwo.com.miclubapp.employees.wrappers.access;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubAccessConfiguration {
}
