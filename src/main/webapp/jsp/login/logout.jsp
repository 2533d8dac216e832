<%@ page contentType="text/html;charset=utf-8" %>
<html>
<head><title>Signed out</title></head>
<body>
<p>You are signed out.</p>
<p><a href="${pageContext.request.contextPath}/jsp/login/login.jsp">Sign in again</a></p>
</body>
</html>
