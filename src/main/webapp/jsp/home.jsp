<%@ page contentType="text/html;charset=utf-8" %>
<%@ page import="com.mindtree.ruc.cmn.cache.CacheManagerFactory, com.bralevex.pas.cmn.cache.PASCache" %>
<% String token = (String) CacheManagerFactory.getCacheManager().get(PASCache.USER_TOKEN, session.getId()); %>
<html>
<head><title>Motor quotations</title></head>
<body>
<p>Signed in at location ${sessionScope.LOCATION}.</p>
<% if (Boolean.TRUE.equals(session.getAttribute("PASSWORD_EXPIRED"))) { %><p>Your password has expired.</p><% } %>
<p><a id="logout" href="${pageContext.request.contextPath}/j_acegi_logout?token=<%= token %>">Sign out</a></p>
</body>
</html>
